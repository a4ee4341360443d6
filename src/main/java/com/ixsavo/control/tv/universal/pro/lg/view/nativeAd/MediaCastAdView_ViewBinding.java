/*
 * Binds nine views from an inflated tree into the fields of a MediaCastAdView by id, and clears
 * them again on unbind. The constructor needs a view tree that contains every id, and unbind may
 * run only once.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

/**
 * ButterKnife.bind finds this class by its name for MediaCastAdView. Unlike the main empty-ad
 * binding, it sets no ImageView field.
 */
public class MediaCastAdView_ViewBinding implements Unbinder {

    public MediaCastAdView target;

    @UiThread
    public MediaCastAdView_ViewBinding(MediaCastAdView target, View source) {
        this.target = target;

        // Plain views are fetched untyped; a missing id throws IllegalStateException naming the
        // field.
        target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
        target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
        target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
        target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
        target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
        // The containers are cast to ConstraintLayout, so a view of another class under these ids
        // also throws.
        target.mClAd = Utils.findRequiredViewAsType(source, R.id.cl_ad, "field 'mClAd'", ConstraintLayout.class);
        target.mClScreenMirror = Utils.findRequiredViewAsType(source, R.id.cl_screen_mirror, "field 'mClScreenMirror'", ConstraintLayout.class);
        target.mClCast = Utils.findRequiredViewAsType(source, R.id.cl_cast, "field 'mClCast'", ConstraintLayout.class);
        target.mClAllremote = Utils.findRequiredViewAsType(source, R.id.cl_all_remote, "field 'mClAllremote'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaCastAdView target = this.target;
        // A second unbind throws here, because the first one set target to null.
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
    }
}
