/*
 * Looks up each ButterKnife field of a TestAdView by id in the source view and assigns it when the
 * binding is built. unbind sets those same fields back to null. A binding is used once: it is
 * built, then unbound at most one time.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

/** Binds the ButterKnife fields of a TestAdView (layout_test_native_ad) and clears them on unbind. */
public class TestAdView_ViewBinding implements Unbinder {
    public TestAdView target;

    @UiThread
    public TestAdView_ViewBinding(TestAdView target, View source) {
        this.target = target;
        // findRequiredView throws if the id is not under source, so a layout without any of these
        // ids fails at bind time rather than on first use.
        target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
        target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
        target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
        target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
        target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
        // The AsType form also casts the view it finds, so an id whose view is not a CardView or
        // ConstraintLayout fails here.
        target.mClAd = Utils.findRequiredViewAsType(source, R.id.cv_ad, "field 'mClAd'", CardView.class);
        target.mClScreenMirror = Utils.findRequiredViewAsType(source, R.id.cl_screen_mirror, "field 'mClScreenMirror'", ConstraintLayout.class);
        target.mClCast = Utils.findRequiredViewAsType(source, R.id.cl_cast, "field 'mClCast'", ConstraintLayout.class);
        target.mClAllremote = Utils.findRequiredViewAsType(source, R.id.cl_all_remote, "field 'mClAllremote'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TestAdView target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this returns, all nine fields are null, so TestAdView code that reads them must
        // not run after unbind.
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
