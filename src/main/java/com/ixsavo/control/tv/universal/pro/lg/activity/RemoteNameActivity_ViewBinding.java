/*
 * Binds the views of the remote-naming screen to fields of a RemoteNameActivity with Butterknife,
 * and routes clicks on eight of them to the activity's single onViewClicked handler. The
 * constructor looks up each view by resource id inside the given source view, casts it to the
 * field's type and stores it on the target. For each clickable view it also keeps its own
 * reference, so the listener can be removed later. unbind reverses this: it clears the target's
 * fields and detaches every listener, and it may be called only once per binding.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.RemoteListAdView;

public class RemoteNameActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    public RemoteNameActivity target;
    /**
     * Each of these View fields holds a clickable view only so unbind can detach its listener.
     * They live here rather than on the target because the back button has no field on the target.
     */
    public View llDefaultView;
    public View llBedroomView;
    public View llLivingRoomView;
    public View llClassroomView;
    public View llBathroomView;
    public View llOfficeView;
    public View tvSaveView;
    public View ivBackView;

    /**
     * Must run on the UI thread, with source already holding the activity's inflated layout. Each
     * lookup throws IllegalStateException, with the quoted description in its message, if the id
     * is missing or the view has the wrong type. A layout that lacks any of these ids therefore
     * fails here rather than later with a null field.
     */
    @UiThread
    public RemoteNameActivity_ViewBinding(final RemoteNameActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
        target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
        target.mSearchEditBar = Utils.findRequiredViewAsType(source, R.id.search_edit_bar, "field 'mSearchEditBar'", MyEditText.class);
        target.mTvDeviceLocation = Utils.findRequiredViewAsType(source, R.id.tv_device_location, "field 'mTvDeviceLocation'", TextView.class);
        target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mIvDefault'", ImageView.class);
        target.mIvDefaultRight = Utils.findRequiredViewAsType(source, R.id.iv_default_right, "field 'mIvDefaultRight'", ImageView.class);
        // Each clickable view is fetched once as a plain View, then cast for the field and kept in
        // the matching View field. The same instance is both stored on the target and given the
        // listener.
        View viewRequired = Utils.findRequiredView(
                source, R.id.ll_default, "field 'mLlDefault' and method 'onViewClicked'");
        target.mLlDefault = Utils.castView(viewRequired, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
        llDefaultView = viewRequired;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap calls onViewClicked once.
        // Every bound view shares that one handler, which must tell them apart by v's id.
        viewRequired.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvBedroom = Utils.findRequiredViewAsType(source, R.id.iv_bedroom, "field 'mIvBedroom'", ImageView.class);
        target.mIvBedroomRight = Utils.findRequiredViewAsType(source, R.id.iv_bedroom_right, "field 'mIvBedroomRight'", ImageView.class);
        View viewRequired2 = Utils.findRequiredView(source, R.id.ll_bedroom, "field 'mLlBedroom' and method 'onViewClicked'");
        target.mLlBedroom = Utils.castView(viewRequired2, R.id.ll_bedroom, "field 'mLlBedroom'", LinearLayout.class);
        llBedroomView = viewRequired2;
        viewRequired2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvLivingRoom = Utils.findRequiredViewAsType(source, R.id.iv_living_room, "field 'mIvLivingRoom'", ImageView.class);
        target.mIvLivingRoomRight = Utils.findRequiredViewAsType(source, R.id.iv_living_room_right, "field 'mIvLivingRoomRight'", ImageView.class);
        View viewRequired3 = Utils.findRequiredView(source, R.id.ll_living_room, "field 'mLlLivingRoom' and method 'onViewClicked'");
        target.mLlLivingRoom = Utils.castView(viewRequired3, R.id.ll_living_room, "field 'mLlLivingRoom'", LinearLayout.class);
        llLivingRoomView = viewRequired3;
        viewRequired3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvClassroom = Utils.findRequiredViewAsType(source, R.id.iv_classroom, "field 'mIvClassroom'", ImageView.class);
        target.mIvClassroomRight = Utils.findRequiredViewAsType(source, R.id.iv_classroom_right, "field 'mIvClassroomRight'", ImageView.class);
        View viewRequired4 = Utils.findRequiredView(source, R.id.ll_classroom, "field 'mLlClassroom' and method 'onViewClicked'");
        target.mLlClassroom = Utils.castView(viewRequired4, R.id.ll_classroom, "field 'mLlClassroom'", LinearLayout.class);
        llClassroomView = viewRequired4;
        viewRequired4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvBathroom = Utils.findRequiredViewAsType(source, R.id.iv_bathroom, "field 'mIvBathroom'", ImageView.class);
        target.mIvBathroomRight = Utils.findRequiredViewAsType(source, R.id.iv_bathroom_right, "field 'mIvBathroomRight'", ImageView.class);
        // The target field is mllBathroom, with a lower-case l after m, and the description
        // strings use the same spelling.
        View viewRequired5 = Utils.findRequiredView(source, R.id.ll_bathroom, "field 'mllBathroom' and method 'onViewClicked'");
        target.mllBathroom = Utils.castView(viewRequired5, R.id.ll_bathroom, "field 'mllBathroom'", LinearLayout.class);
        llBathroomView = viewRequired5;
        viewRequired5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvOffice = Utils.findRequiredViewAsType(source, R.id.iv_office, "field 'mIvOffice'", ImageView.class);
        target.mIvOfficeRight = Utils.findRequiredViewAsType(source, R.id.iv_office_right, "field 'mIvOfficeRight'", ImageView.class);
        View viewRequired7 = Utils.findRequiredView(
                source, R.id.ll_office, "field 'mLlOffice' and method 'onViewClicked'");
        target.mLlOffice = Utils.castView(viewRequired7, R.id.ll_office, "field 'mLlOffice'", LinearLayout.class);
        llOfficeView = viewRequired7;
        viewRequired7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The type container and its scroll view are bound only as fields, with no listeners.
        target.mClType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'mClType'", ConstraintLayout.class);
        target.mNsType = Utils.findRequiredViewAsType(source, R.id.ns_type, "field 'mNsType'", NestedScrollView.class);
        View viewRequired9 = Utils.findRequiredView(
                source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(viewRequired9, R.id.tv_save, "field 'mTvSave'", TextView.class);
        tvSaveView = viewRequired9;
        viewRequired9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ad banner must be a RemoteListAdView in the layout; any other view class under
        // ad_banner makes this cast throw.
        target.mAdBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mAdBanner'", RemoteListAdView.class);
        // The back arrow is only given a listener. No field on the target receives it, so
        // ivBackView is its sole reference here and the only way unbind can reach it.
        View viewRequired10 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = viewRequired10;
        viewRequired10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteNameActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so this binding stops holding the activity before the remaining steps
        // run.
        this.target = null;

        target.mTvTitle = null;
        target.mTvSkip = null;
        target.mTvDeviceName = null;
        target.mSearchEditBar = null;
        target.mTvDeviceLocation = null;
        target.mIvDefault = null;
        target.mIvDefaultRight = null;
        target.mLlDefault = null;
        target.mIvBedroom = null;
        target.mIvBedroomRight = null;
        target.mLlBedroom = null;
        target.mIvLivingRoom = null;
        target.mIvLivingRoomRight = null;
        target.mLlLivingRoom = null;
        target.mIvClassroom = null;
        target.mIvClassroomRight = null;
        target.mLlClassroom = null;
        target.mIvBathroom = null;
        target.mIvBathroomRight = null;
        target.mllBathroom = null;
        target.mIvOffice = null;
        target.mIvOfficeRight = null;
        target.mLlOffice = null;
        target.mClType = null;
        target.mNsType = null;
        target.mTvSave = null;
        target.mAdBanner = null;
        // The anonymous listeners capture target. If any of these views outlived the activity,
        // leaving its listener attached would keep the activity reachable, so each listener is
        // removed and the reference dropped.
        llDefaultView.setOnClickListener(null);
        llDefaultView = null;
        llBedroomView.setOnClickListener(null);
        llBedroomView = null;
        llLivingRoomView.setOnClickListener(null);
        llLivingRoomView = null;
        llClassroomView.setOnClickListener(null);
        llClassroomView = null;
        llBathroomView.setOnClickListener(null);
        llBathroomView = null;
        llOfficeView.setOnClickListener(null);
        llOfficeView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
