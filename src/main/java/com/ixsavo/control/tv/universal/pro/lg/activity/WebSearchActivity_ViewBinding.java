/*
 * Fills WebSearchActivity's view fields from the inflated source view by id and attaches three
 * debounced click listeners that all forward to onViewClicked; unbind reverses both steps. The
 * constructor must run on the UI thread after the layout with every listed id has been inflated.
 * After unbind the activity's view fields are null, so code touching them must not run later.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.common.WebIconOnEndSearchView;

public class WebSearchActivity_ViewBinding implements Unbinder {
    public WebSearchActivity target;

    public View backView;

    public View deleteView;

    public View reloadView;

    @UiThread
    public WebSearchActivity_ViewBinding(WebSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type, naming the field in the message.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_web_search, "field 'mEtSearch'", WebIconOnEndSearchView.class);
        target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_web_search_connect, "field 'mConnectStatus'", ImageView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.lottie_web_search_loading, "field 'mLoading'", LottieAnimationView.class);
        target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rlv_web_history, "field 'mRvHistory'", RecyclerView.class);
        target.mClHistory = Utils.findRequiredViewAsType(source, R.id.cl_web_history, "field 'mClHistory'", ConstraintLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_history_empty, "field 'mTvEmpty'", TextView.class);
        target.mDisconnected = Utils.findRequiredViewAsType(source, R.id.include_web_search_disconnected, "field 'mDisconnected'", ConstraintLayout.class);

        // These three views are kept in fields only so unbind can detach their listeners.
        backView = Utils.findRequiredView(source, R.id.iv_web_back, "method 'onViewClicked'");
        backView.setOnClickListener(new WebSearchActivity_ViewBinding$BackClickListener(target));
        deleteView = Utils.findRequiredView(source, R.id.iv_web_delete, "method 'onViewClicked'");
        deleteView.setOnClickListener(new WebSearchActivity_ViewBinding$DeleteClickListener(target));
        reloadView = Utils.findRequiredView(source, R.id.tv_web_error_reload, "method 'onViewClicked'");
        reloadView.setOnClickListener(new WebSearchActivity_ViewBinding$ReloadClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        WebSearchActivity target = this.target;
        // A second unbind fails here instead of passing silently, since target was nulled by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mConnectStatus = null;
        target.mLoading = null;
        target.mRvHistory = null;
        target.mClHistory = null;
        target.mTvEmpty = null;
        target.mDisconnected = null;

        // Removing each listener drops the view's hold on the activity through that listener's
        // target.
        backView.setOnClickListener(null);
        backView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
