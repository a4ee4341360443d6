/*
 * Wires PhyIrRemoteActivity's views and click handlers from a layout root, and later undoes that
 * wiring. The constructor looks up each view by id and stores fourteen of them in the activity's
 * fields. It attaches one small listener object per clickable view; ten of these forward the
 * clicked view to onDrawerLayoutViewClicked and four forward it to testBtn. The fourteen clickable
 * views are also kept in this object's own fields so unbind can later strip their listeners. The
 * constructor must complete before unbind is called, and unbind may run only once.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.TestAdView;

public class PhyIrRemoteActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills. unbind sets it to null and treats null as the sign
     * that the bindings are already cleared.
     */
    public PhyIrRemoteActivity target;
    /**
     * Clickable views kept so unbind can detach their listeners. Views such as noView, yesView and
     * the cl_ rows have no activity field, so these are this object's only references to them.
     */
    public View noView;
    public View nextView;
    public View lastView;
    public View irConnectView;
    public View vibrationView;
    public View menuView;
    public View hapticRowView;
    public View feedbackView;
    public View shareView;
    public View moreView;
    public View changeStyleView;
    public View moreRowView;
    public View privacyView;
    public View yesView;

    /**
     * Must run on the main thread because it touches views. findRequiredView and
     * findRequiredViewAsType throw IllegalStateException if an id is absent from source or the
     * view has the wrong type, and the quoted text names the field or method in that message. A
     * layout missing any of these ids therefore fails at bind time rather than at click time.
     */
    @UiThread
    public PhyIrRemoteActivity_ViewBinding(final PhyIrRemoteActivity target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_physical_ir_title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_physical_ir_back, "field 'mBack'", ImageView.class);
        // Views that are both a field and a click target are found once as a plain View and then
        // cast for the field, so the same instance also receives the listener.
        View view = Utils.findRequiredView(source, R.id.ir_remote_menu, "field 'mMenu' and method 'onDrawerLayoutViewClicked'");
        target.mMenu = Utils.castView(view, R.id.ir_remote_menu, "field 'mMenu'", ImageView.class);
        this.menuView = view;
        view.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$MenuClickListener(target));
        target.mTopIndex = Utils.findRequiredViewAsType(source, R.id.tv_physical_ir_index, "field 'mTopIndex'", TextView.class);
        target.mVp2Remote = Utils.findRequiredViewAsType(source, R.id.vp2_physical_ir, "field 'mVp2Remote'", ViewPager2.class);
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_physical_banner, "field 'mFlBanner'", FrameLayout.class);
        target.mTestAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_ir_test, "field 'mTestAdView'", TestAdView.class);
        target.mClPop = Utils.findRequiredViewAsType(source, R.id.cl_physical_test_pop, "field 'mClPop'", ConstraintLayout.class);
        // The previous and next arrows both route to testBtn, and only the view passed in tells
        // the two apart.
        View view2 = Utils.findRequiredView(source, R.id.iv_physical_test_last, "field 'mIvLast' and method 'testBtn'");
        target.mIvLast = Utils.castView(view2, R.id.iv_physical_test_last, "field 'mIvLast'", ImageView.class);
        this.lastView = view2;
        view2.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$LastClickListener(target));
        View view3 = Utils.findRequiredView(source, R.id.iv_physical_test_next, "field 'mIvNext' and method 'testBtn'");
        target.mIvNext = Utils.castView(view3, R.id.iv_physical_test_next, "field 'mIvNext'", ImageView.class);
        this.nextView = view3;
        view3.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$NextClickListener(target));
        target.mClDrawer = Utils.findRequiredViewAsType(source, R.id.cl_drawer, "field 'mClDrawer'", ConstraintLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ir_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        // The switch and the cl_haptic_feedback row bound below both reach
        // onDrawerLayoutViewClicked, each with its own view.
        View view4 = Utils.findRequiredView(source, R.id.switch_haptic_feedback, "field 'mVibration' and method 'onDrawerLayoutViewClicked'");
        target.mVibration = Utils.castView(view4, R.id.switch_haptic_feedback, "field 'mVibration'", Switch.class);
        this.vibrationView = view4;
        view4.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$VibrationSwitchClickListener(target));
        View view5 = Utils.findRequiredView(source, R.id.img_ir_connect, "field 'mIrConnect' and method 'onDrawerLayoutViewClicked'");
        target.mIrConnect = Utils.castView(view5, R.id.img_ir_connect, "field 'mIrConnect'", ImageView.class);
        this.irConnectView = view5;
        view5.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$IrConnectClickListener(target));
        // From here on, views are bound only to a method, so they are stored solely in this
        // object's fields and not in the activity.
        View view6 = Utils.findRequiredView(source, R.id.iv_no_physical_ir, "method 'testBtn'");
        this.noView = view6;
        view6.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$NoClickListener(target));
        View view7 = Utils.findRequiredView(source, R.id.iv_yes_physical_ir, "method 'testBtn'");
        this.yesView = view7;
        view7.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$YesClickListener(target));
        View view8 = Utils.findRequiredView(source, R.id.iv_more, "method 'onDrawerLayoutViewClicked'");
        this.moreView = view8;
        view8.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$MoreClickListener(target));
        View view9 = Utils.findRequiredView(source, R.id.cl_more, "method 'onDrawerLayoutViewClicked'");
        this.moreRowView = view9;
        view9.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$MoreRowClickListener(target));
        View view10 = Utils.findRequiredView(source, R.id.cl_feedback, "method 'onDrawerLayoutViewClicked'");
        this.feedbackView = view10;
        view10.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$FeedbackClickListener(target));
        View view11 = Utils.findRequiredView(source, R.id.cl_share, "method 'onDrawerLayoutViewClicked'");
        this.shareView = view11;
        view11.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$ShareClickListener(target));
        View view12 = Utils.findRequiredView(source, R.id.cl_private, "method 'onDrawerLayoutViewClicked'");
        this.privacyView = view12;
        view12.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$PrivacyClickListener(target));
        View view13 = Utils.findRequiredView(source, R.id.cl_haptic_feedback, "method 'onDrawerLayoutViewClicked'");
        this.hapticRowView = view13;
        view13.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$HapticRowClickListener(target));
        View view14 = Utils.findRequiredView(source, R.id.cl_change_style, "method 'onDrawerLayoutViewClicked'");
        this.changeStyleView = view14;
        view14.setOnClickListener(new PhyIrRemoteActivity_ViewBinding$ChangeStyleClickListener(target));
    }

    /**
     * Clears each activity field the constructor set, then removes each clickable view's listener,
     * which drops that listener's reference to the activity, and releases the view. A second call
     * throws IllegalStateException.
     */
    @Override
    @CallSuper
    public final void unbind() {
        PhyIrRemoteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared so a repeat call fails fast, while the local copy
        // is still used for the clearing below.
        this.target = null;
        target.mTitle = null;
        target.mBack = null;
        target.mMenu = null;
        target.mTopIndex = null;
        target.mVp2Remote = null;
        target.mFlBanner = null;
        target.mTestAdView = null;
        target.mClPop = null;
        target.mIvLast = null;
        target.mIvNext = null;
        target.mClDrawer = null;
        target.mDrawerLayout = null;
        target.mVibration = null;
        target.mIrConnect = null;
        // Each listener is removed before its view reference is dropped, because once the field is
        // null this object can no longer reach the view to detach it.
        this.menuView.setOnClickListener(null);
        this.menuView = null;
        this.lastView.setOnClickListener(null);
        this.lastView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.vibrationView.setOnClickListener(null);
        this.vibrationView = null;
        this.irConnectView.setOnClickListener(null);
        this.irConnectView = null;
        this.noView.setOnClickListener(null);
        this.noView = null;
        this.yesView.setOnClickListener(null);
        this.yesView = null;
        this.moreView.setOnClickListener(null);
        this.moreView = null;
        this.moreRowView.setOnClickListener(null);
        this.moreRowView = null;
        this.feedbackView.setOnClickListener(null);
        this.feedbackView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.privacyView.setOnClickListener(null);
        this.privacyView = null;
        this.hapticRowView.setOnClickListener(null);
        this.hapticRowView = null;
        this.changeStyleView.setOnClickListener(null);
        this.changeStyleView = null;
    }
}
