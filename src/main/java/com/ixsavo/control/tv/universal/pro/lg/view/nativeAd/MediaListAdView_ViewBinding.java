/*
 * Binds the five placeholder views of a MediaListAdView by id and clears them on unbind, which may
 * run only once.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

/**
 * ButterKnife.bind finds this class by its name when a MediaListAdView binds in onFinishInflate.
 */
public class MediaListAdView_ViewBinding implements Unbinder {

    public MediaListAdView target;

    @UiThread
    public MediaListAdView_ViewBinding(MediaListAdView target, View source) {
        this.target = target;

        // All five views are fetched untyped as View; any missing id throws IllegalStateException
        // naming the field.
        target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
        target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
        target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
        target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
        target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaListAdView target = this.target;
        // Because target is cleared first, a repeated unbind fails here instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewMedia = null;
        target.mViewIcon = null;
        target.mViewHeadline = null;
        target.mViewBody = null;
        target.mViewDownload = null;
    }
}
