/*
 * Binds a RemoteListAdView to its child views. The constructor looks up each required id under the
 * source view and stores it in the target's public fields. unbind later clears those fields and
 * drops the target. The constructor must run first, and unbind can succeed only once per instance.
 * ButterKnife's Utils.findRequiredView calls throw if an id is absent from the source hierarchy.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class RemoteListAdView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind runs. unbind uses null here as its marker that the
     * bindings are already cleared.
     */
    public RemoteListAdView target;

    @UiThread
    public RemoteListAdView_ViewBinding(RemoteListAdView target, View source) {
        this.target = target;

        target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
        target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
        target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
        target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
        target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
        // The view with id cv_ad is checked and cast to CardView but is stored in mClAd. The three
        // ConstraintLayout lookups that follow work the same way with their own classes.
        target.mClAd = Utils.findRequiredViewAsType(source, R.id.cv_ad, "field 'mClAd'", CardView.class);
        target.mClScreenMirror = Utils.findRequiredViewAsType(source, R.id.cl_screen_mirror, "field 'mClScreenMirror'", ConstraintLayout.class);
        target.mClCast = Utils.findRequiredViewAsType(source, R.id.cl_cast, "field 'mClCast'", ConstraintLayout.class);
        target.mClAllremote = Utils.findRequiredViewAsType(source, R.id.cl_all_remote, "field 'mClAllremote'", ConstraintLayout.class);
        target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the field into a local so the target's fields can still be cleared after
        // this.target is nulled on the next lines.
        RemoteListAdView target = this.target;
        // A second unbind call finds the target already nulled and fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewMedia = null;
        target.mViewIcon = null;
        target.mViewHeadline = null;
        target.mViewBody = null;
        target.mViewDownload = null;
        target.mClAd = null;
        target.mClScreenMirror = null;
        target.mClCast = null;
        target.mClAllremote = null;
        target.mIvAd = null;
    }
}
