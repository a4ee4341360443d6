/*
 * Binds the main screen's views, found by id under a root view, onto fields of an LgMainActivity,
 * and routes clicks on eleven of them to that activity's single onViewClicked handler. The
 * constructor does all lookups and listener setup at once, and unbind later clears the same fields
 * and listeners. The target reference is shared between the two and also guards against a second
 * unbind. Views that get a listener are also kept in fields of this class, because unbind needs
 * them after the activity's own fields have been nulled.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.MainAdView;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.MainEmptyAdView;

/**
 * One instance serves one activity for one layout; construct it once the content view exists and
 * call unbind exactly once when the views are no longer needed.
 */
public class LgMainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared,
     * which is what makes a second unbind throw.
     */
    public LgMainActivity target;

    /**
     * Each of these eleven View fields holds a view that received a click listener, so unbind can
     * detach that listener even though the matching activity field has already been set to null.
     */
    public View ivMenuView;

    public View clWifiView;

    public View clIrView;

    public View ivPickWifiView;

    public View ivPickIrView;

    public View ivFirstView;

    public View ivMoreView;

    public View clFeedbackView;

    public View clShareView;

    public View clPrivateView;

    public View clMoreView;

    /**
     * Must run on the UI thread because it touches views and sets listeners. Every lookup is
     * required: if any of the 34 ids is missing under source, construction fails with an
     * exception, and fields bound before the failure stay assigned.
     */
    @UiThread
    public LgMainActivity_ViewBinding(LgMainActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message, naming the field and method that
        // depend on this id so a missing view is easy to trace.
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws, rather than failing later
        // with a ClassCastException, if the layout uses a different widget type for this id.
        target.mIvMenu = Utils.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
        ivMenuView = view;
        // DebouncingOnClickListener collapses a burst of taps into one doClick call, so a double
        // tap does not open a screen twice. Every clickable view here goes to the same
        // onViewClicked, which has to tell them apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor's target parameter, not this.target, so it
                // keeps the activity reachable for as long as the view holds the listener; unbind
                // removes it for that reason.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step; no reference is kept here because unbind only needs to null the activity field.
        target.mIvWifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'mIvWifi'", ImageView.class);
        target.mTvAddWifi = Utils.findRequiredViewAsType(source, R.id.tv_add_wifi, "field 'mTvAddWifi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_wifi, "field 'mClWifi' and method 'onViewClicked'");
        target.mClWifi = Utils.castView(view, R.id.cl_wifi, "field 'mClWifi'", ConstraintLayout.class);
        clWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvIr = Utils.findRequiredViewAsType(source, R.id.iv_ir, "field 'mIvIr'", ImageView.class);
        target.mTvAddIr = Utils.findRequiredViewAsType(source, R.id.tv_add_ir, "field 'mTvAddIr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_ir, "field 'mClIr' and method 'onViewClicked'");
        target.mClIr = Utils.castView(view, R.id.cl_ir, "field 'mClIr'", ConstraintLayout.class);
        clIrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvPick = Utils.findRequiredViewAsType(source, R.id.iv_pick, "field 'mIvPick'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_pick_wifi, "field 'mIvPickWifi' and method 'onViewClicked'");
        target.mIvPickWifi = Utils.castView(view, R.id.iv_pick_wifi, "field 'mIvPickWifi'", ImageView.class);
        ivPickWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pick_ir, "field 'mIvPickIr' and method 'onViewClicked'");
        target.mIvPickIr = Utils.castView(view, R.id.iv_pick_ir, "field 'mIvPickIr'", ImageView.class);
        ivPickIrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvWifiRemote = Utils.findRequiredViewAsType(source, R.id.tv_wifi_remote, "field 'mTvWifiRemote'", TextView.class);
        target.mTvIrRemote = Utils.findRequiredViewAsType(source, R.id.tv_ir_remote, "field 'mTvIrRemote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_first, "field 'mIvFirst' and method 'onViewClicked'");
        target.mIvFirst = Utils.castView(view, R.id.iv_first, "field 'mIvFirst'", ImageView.class);
        ivFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvWifiOrIr = Utils.findRequiredViewAsType(source, R.id.iv_wifi_or_ir, "field 'mIvWifiOrIr'", ImageView.class);
        target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
        target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ad containers are custom view classes, so the layout must declare MainAdView and
        // MainEmptyAdView at these ids or the type check throws.
        target.mMainAd = Utils.findRequiredViewAsType(source, R.id.main_ad, "field 'mMainAd'", MainAdView.class);
        target.mRvRemote = Utils.findRequiredViewAsType(source, R.id.rv_remote, "field 'mRvRemote'", RecyclerView.class);
        target.mClRemote = Utils.findRequiredViewAsType(source, R.id.cl_remote, "field 'mClRemote'", ConstraintLayout.class);
        target.mIvDrawerTop = Utils.findRequiredViewAsType(source, R.id.iv_drawer_top, "field 'mIvDrawerTop'", ImageView.class);
        target.mIvFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'mIvFeedback'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_feedback, "field 'mClFeedback' and method 'onViewClicked'");
        target.mClFeedback = Utils.castView(view, R.id.cl_feedback, "field 'mClFeedback'", ConstraintLayout.class);
        clFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_share, "field 'mClShare' and method 'onViewClicked'");
        target.mClShare = Utils.castView(view, R.id.cl_share, "field 'mClShare'", ConstraintLayout.class);
        clShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvPrivate = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'mIvPrivate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_private, "field 'mClPrivate' and method 'onViewClicked'");
        target.mClPrivate = Utils.castView(view, R.id.cl_private, "field 'mClPrivate'", ConstraintLayout.class);
        clPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_more, "field 'mClMore' and method 'onViewClicked'");
        target.mClMore = Utils.castView(view, R.id.cl_more, "field 'mClMore'", ConstraintLayout.class);
        clMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The drawer contents and the DrawerLayout itself are bound separately, so the activity
        // can open or close the drawer through mDrawerLayout and change the panel contents through
        // the other fields.
        target.mClDrawer = Utils.findRequiredViewAsType(source, R.id.cl_drawer, "field 'mClDrawer'", ConstraintLayout.class);
        target.mClSlide = Utils.findRequiredViewAsType(source, R.id.cl_slide, "field 'mClSlide'", ConstraintLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        // The empty-state container and its own ad view are bound next to the remote list views;
        // the activity can use them to show a different screen when there is nothing to list.
        target.mClEmptyRemote = Utils.findRequiredViewAsType(source, R.id.cl_empty_remote, "field 'mClEmptyRemote'", ConstraintLayout.class);
        target.mainEmptyAdView = Utils.findRequiredViewAsType(source, R.id.main_empty_ad, "field 'mainEmptyAdView'", MainEmptyAdView.class);
        target.mIvLgRemote = Utils.findRequiredViewAsType(source, R.id.iv_lg_remote, "field 'mIvLgRemote'", ImageView.class);
        target.mNsRemote = Utils.findRequiredViewAsType(source, R.id.ns_remote, "field 'mNsRemote'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and clearing this.target before anything else means a
        // repeated call sees null and throws at the next line instead of running the cleanup
        // twice.
        LgMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views after its layout is torn
        // down. Any code that reads these fields after unbind will get null, so it must check
        // first.
        target.mIvMenu = null;
        target.mIvWifi = null;
        target.mTvAddWifi = null;
        target.mClWifi = null;
        target.mIvIr = null;
        target.mTvAddIr = null;
        target.mClIr = null;
        target.mIvPick = null;
        target.mIvPickWifi = null;
        target.mIvPickIr = null;
        target.mTvWifiRemote = null;
        target.mTvIrRemote = null;
        target.mIvFirst = null;
        target.mIvWifiOrIr = null;
        target.mTvFirst = null;
        target.mIvMore = null;
        target.mMainAd = null;
        target.mRvRemote = null;
        target.mClRemote = null;
        target.mIvDrawerTop = null;
        target.mIvFeedback = null;
        target.mClFeedback = null;
        target.mIvShare = null;
        target.mClShare = null;
        target.mIvPrivate = null;
        target.mClPrivate = null;
        target.mClMore = null;
        target.mClDrawer = null;
        target.mClSlide = null;
        target.mDrawerLayout = null;
        target.mClEmptyRemote = null;
        target.mainEmptyAdView = null;
        target.mIvLgRemote = null;
        target.mNsRemote = null;

        // Each listener is detached before its reference is dropped; skipping this would leave the
        // view pointing at a listener that still captures the activity. These calls assume the
        // constructor completed, since a partly built binding leaves some of these fields null.
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        clWifiView.setOnClickListener(null);
        clWifiView = null;
        clIrView.setOnClickListener(null);
        clIrView = null;
        ivPickWifiView.setOnClickListener(null);
        ivPickWifiView = null;
        ivPickIrView.setOnClickListener(null);
        ivPickIrView = null;
        ivFirstView.setOnClickListener(null);
        ivFirstView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        clFeedbackView.setOnClickListener(null);
        clFeedbackView = null;
        clShareView.setOnClickListener(null);
        clShareView = null;
        clPrivateView.setOnClickListener(null);
        clPrivateView = null;
        clMoreView.setOnClickListener(null);
        // After this line the binding holds no views and no target; the instance cannot be bound
        // again and should be discarded.
        clMoreView = null;
    }
}
