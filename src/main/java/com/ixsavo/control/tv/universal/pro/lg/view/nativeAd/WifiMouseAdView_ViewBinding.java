/*
 * Binds a WifiMouseAdView to its placeholder views and its ad ImageView. The constructor resolves
 * each required id under the source view into the target's fields. unbind nulls every one of them
 * and releases the target. A second unbind throws.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class WifiMouseAdView_ViewBinding implements Unbinder {
    public WifiMouseAdView target;

    @UiThread
    public WifiMouseAdView_ViewBinding(WifiMouseAdView target, View source) {
        this.target = target;

        target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
        target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
        target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
        target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
        target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
        // This lookup also checks that the iv_ad view is an ImageView and casts it, throwing if it
        // is absent or of another type.
        target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WifiMouseAdView target = this.target;
        // Because the target is nulled right after this check, calling unbind twice throws here
        // rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewMedia = null;
        target.mViewIcon = null;
        target.mViewHeadline = null;
        target.mViewBody = null;
        target.mViewDownload = null;
        target.mIvAd = null;
    }
}
