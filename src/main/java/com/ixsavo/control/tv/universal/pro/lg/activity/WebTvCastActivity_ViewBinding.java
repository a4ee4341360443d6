/*
 * Fills WebTvCastActivity's view fields from the inflated source by id and attaches six debounced
 * click listeners that all forward to onViewClicked; unbind undoes both. The cast, back, next and
 * favorite views are each found once with findRequiredView and then cast to ImageView, so one
 * lookup serves both the field and its listener. The website-back and refresh views only get
 * listeners and are not stored on the activity. Any lookup throws when its id is missing from the
 * layout or the view has the wrong type.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.common.WebIconOnEndSearchView;

public class WebTvCastActivity_ViewBinding implements Unbinder {
    public WebTvCastActivity target;

    public View castView;

    public View backView;

    public View nextView;

    public View favoriteView;

    public View websiteBackView;

    public View refreshView;

    @UiThread
    public WebTvCastActivity_ViewBinding(final WebTvCastActivity target, View source) {
        this.target = target;

        // The description names both the field and the method, so a missing view's error shows
        // which binding failed; castView then checks the type.
        View view = Utils.findRequiredView(source, R.id.iv_web_cast, "field 'mTvCast' and method 'onViewClicked'");
        target.mTvCast = Utils.castView(view, R.id.iv_web_cast, "field 'mTvCast'", ImageView.class);
        castView = view;
        view.setOnClickListener(new WebTvCastActivity_ViewBinding$CastClickListener(target));
        // Views with no click handler are found and type-checked in a single step.
        target.mflWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mflWeb'", FrameLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_web_search, "field 'mEtSearch'", WebIconOnEndSearchView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_web_back, "field 'mIvWebBack' and method 'onViewClicked'");
        target.mIvWebBack = Utils.castView(view2, R.id.iv_web_back, "field 'mIvWebBack'", ImageView.class);
        backView = view2;
        view2.setOnClickListener(new WebTvCastActivity_ViewBinding$BackClickListener(target));
        View view3 = Utils.findRequiredView(source, R.id.iv_web_next, "field 'mIvWebNext' and method 'onViewClicked'");
        target.mIvWebNext = Utils.castView(view3, R.id.iv_web_next, "field 'mIvWebNext'", ImageView.class);
        nextView = view3;
        view3.setOnClickListener(new WebTvCastActivity_ViewBinding$NextClickListener(target));
        View view4 = Utils.findRequiredView(source, R.id.iv_web_favorite, "field 'mWebFavorite' and method 'onViewClicked'");
        target.mWebFavorite = Utils.castView(view4, R.id.iv_web_favorite, "field 'mWebFavorite'", ImageView.class);
        favoriteView = view4;
        view4.setOnClickListener(new WebTvCastActivity_ViewBinding$FavoriteClickListener(target));
        target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_web_search_connect, "field 'mConnectStatus'", ImageView.class);
        target.mClAction = Utils.findRequiredViewAsType(source, R.id.cl_web_cast_bottom_action, "field 'mClAction'", ConstraintLayout.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.lottie_web_loading, "field 'mLoading'", LottieAnimationView.class);
        target.mUrlLoading = Utils.findRequiredViewAsType(source, R.id.lottie_web_url_loading, "field 'mUrlLoading'", LottieAnimationView.class);

        // These two views live only in this binding so unbind can detach their listeners.
        websiteBackView = Utils.findRequiredView(source, R.id.iv_website_back, "method 'onViewClicked'");
        websiteBackView.setOnClickListener(new WebTvCastActivity_ViewBinding$WebsiteBackClickListener(target));
        refreshView = Utils.findRequiredView(source, R.id.iv_web_refresh, "method 'onViewClicked'");
        refreshView.setOnClickListener(new WebTvCastActivity_ViewBinding$RefreshClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        WebTvCastActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCast = null;
        target.mflWeb = null;
        target.mEtSearch = null;
        target.mIvWebBack = null;
        target.mIvWebNext = null;
        target.mWebFavorite = null;
        target.mConnectStatus = null;
        target.mClAction = null;
        target.mLoading = null;
        target.mUrlLoading = null;

        // Every kept view has its listener removed so none still points at the activity after
        // unbind.
        castView.setOnClickListener(null);
        castView = null;
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        favoriteView.setOnClickListener(null);
        favoriteView = null;
        websiteBackView.setOnClickListener(null);
        websiteBackView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
