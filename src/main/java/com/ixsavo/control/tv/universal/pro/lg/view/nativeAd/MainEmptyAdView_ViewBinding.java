/*
 * Copies views from an inflated tree into the fields of a MainEmptyAdView by id, and clears them
 * later. The constructor fills ten fields, and unbind nulls the same ten and drops its target.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

/**
 * ButterKnife.bind finds this class by its name when a MainEmptyAdView binds, and runs its
 * constructor.
 */
public class MainEmptyAdView_ViewBinding implements Unbinder {
    public MainEmptyAdView target;

    @UiThread
    public MainEmptyAdView_ViewBinding(MainEmptyAdView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // source, so the layout must contain every id.
        target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
        target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
        target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
        target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
        target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
        // The AsType variants also cast the found view, and throw IllegalStateException if it is
        // of another class.
        target.mEmptyNativeAd = Utils.findRequiredViewAsType(source, R.id.empty_native_ad, "field 'mEmptyNativeAd'", ImageView.class);
        target.mClAd = Utils.findRequiredViewAsType(source, R.id.cl_ad, "field 'mClAd'", ConstraintLayout.class);
        target.mClScreenMirror = Utils.findRequiredViewAsType(source, R.id.cl_screen_mirror, "field 'mClScreenMirror'", ConstraintLayout.class);
        target.mClCast = Utils.findRequiredViewAsType(source, R.id.cl_cast, "field 'mClCast'", ConstraintLayout.class);
        target.mClAllremote = Utils.findRequiredViewAsType(source, R.id.cl_all_remote, "field 'mClAllremote'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainEmptyAdView target = this.target;
        // This guards against a second unbind. Because target is cleared before the fields, the
        // next call trips here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewMedia = null;
        target.mViewIcon = null;
        target.mViewHeadline = null;
        target.mViewBody = null;
        target.mViewDownload = null;
        target.mEmptyNativeAd = null;
        target.mClAd = null;
        target.mClScreenMirror = null;
        target.mClCast = null;
        target.mClAllremote = null;
    }
}
