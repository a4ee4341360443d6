/*
 * Binds a WifiCastAdView to its five placeholder views. The constructor looks up each required id
 * under the source view and writes it into the target's fields. unbind nulls those fields and
 * releases the target, and it can succeed only once.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class WifiCastAdView_ViewBinding implements Unbinder {
    public WifiCastAdView target;

    @UiThread
    public WifiCastAdView_ViewBinding(WifiCastAdView target, View source) {
        this.target = target;

        // Each required lookup throws if its id is absent. A failure partway leaves the earlier
        // fields already assigned.
        target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
        target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
        target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
        target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
        target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
    }

    @CallSuper
    @Override
    public void unbind() {
        WifiCastAdView target = this.target;
        // Once the target is nulled, any repeat call lands here and throws instead of clearing the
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
