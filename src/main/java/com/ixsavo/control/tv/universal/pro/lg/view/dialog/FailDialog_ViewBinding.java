/*
 * Wires FailDialog's views and click handlers from an inflated layout, then undoes that wiring on
 * unbind. The constructor looks up each id under source and stores typed views in the dialog's
 * fields. It gives seven clickable views their own debouncing listener, and each listener forwards
 * to FailDialog.onViewClicked with the tapped view. Those seven views are also kept here so unbind
 * can detach their listeners. Unbind works once: it clears target first, so a second call throws.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class FailDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    public FailDialog target;
    public View backView;//后退按钮
    public View useIrModeView;//使用红外遥控器模式
    public View refreshView;//刷新
    public View enterIpAddressView;//手动输入设备的IP地址
    public View setIpLaterView;//稍后设置IP
    public View netExceptionIrModeView;//网络异常使用IR模式
    public View deviceListIrModeView;//发现设备列表使用IR模式


    /**
     * Must run on the UI thread. A missing required id makes Utils throw with the given field or
     * method description in the message.
     */
    @UiThread
    public FailDialog_ViewBinding(FailDialog target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast into the dialog's field where
        // there is one, remembered here for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_return, "field 'mIvBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new BackClickListener(target));

        // Optional lookups return null instead of throwing when the layout lacks title or skip, so
        // code that uses mTvTitle or mTvSkip has to allow null.
        target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mTvSkip = Utils.findOptionalViewAsType(source, R.id.skip, "field 'mTvSkip'", TextView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tx_use_ir_mode, "field 'mUseIrMode' and method 'onViewClicked'");
        target.mUseIrMode = Utils.castView(view, R.id.tx_use_ir_mode, "field 'mUseIrMode'", TextView.class);
        useIrModeView = view;
        view.setOnClickListener(new UseIrModeClickListener(target));

        target.mClWifiLoading =  Utils.findRequiredViewAsType(source, R.id.cl_wifi_loading, "field 'mClWifiLoading'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.img_reconnect_refresh, "field 'mRefresh' and method 'onViewClicked'");
        target.mRefresh = Utils.castView(view, R.id.img_reconnect_refresh, "field 'mRefresh'", ImageView.class);
        refreshView = view;
        view.setOnClickListener(new RefreshClickListener(target));

        target.mTvOne =  Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
        target.mTvTwo =  Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
        target.mTvOneLoading =  Utils.findRequiredViewAsType(source, R.id.tv_one_loading, "field 'mTvOneLoading'", TextView.class);
        target.mTvTwoLoading =  Utils.findRequiredViewAsType(source, R.id.tv_two_loading, "field 'mTvTwoLoading'", TextView.class);
        target.mClNetException =  Utils.findRequiredViewAsType(source, R.id.cl_net_exception, "field 'mClNetException'", ConstraintLayout.class);
        target.mRvLg =  Utils.findRequiredViewAsType(source, R.id.rv_lg, "field 'mRvLg'", RecyclerView.class);
        target.mClWifiDevice =  Utils.findRequiredViewAsType(source, R.id.cl_wifi_device, "field 'mClWifiDevice'", ConstraintLayout.class);

        // The last four clickables have no dialog field; they are only click targets and are kept
        // here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_enter_ip_address_manually, "method 'onViewClicked'");
        enterIpAddressView = view;
        view.setOnClickListener(new EnterIpAddressClickListener(target));

        view = Utils.findRequiredView(source, R.id.tx_set_ip_later, "method 'onViewClicked'");
        setIpLaterView = view;
        view.setOnClickListener(new SetIpLaterClickListener(target));

        view = Utils.findRequiredView(source, R.id.tx_net_exception_use_ir_mode, "method 'onViewClicked'");
        netExceptionIrModeView = view;
        view.setOnClickListener(new NetExceptionIrModeClickListener(target));

        view = Utils.findRequiredView(source, R.id.tx_device_list_use_ir_mode, "method 'onViewClicked'");
        deviceListIrModeView = view;
        view.setOnClickListener(new DeviceListIrModeClickListener(target));
    }

    /**
     * Target is copied to a local before the field is nulled, so the dialog's view fields can
     * still be cleared after the already-cleared check.
     */
    @Override
    @CallSuper
    public final void unbind() {
        FailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvSkip = null;
        target.mTvSearch = null;
        target.mUseIrMode = null;
        target.mClWifiLoading = null;
        target.mRefresh = null;
        target.mTvOne = null;
        target.mTvTwo = null;
        target.mTvOneLoading = null;
        target.mTvTwoLoading = null;
        target.mClNetException = null;
        target.mRvLg = null;
        target.mClWifiDevice = null;

        // Removing each listener breaks the chain from view to listener to dialog.
        backView.setOnClickListener(null);
        backView = null;

        useIrModeView.setOnClickListener(null);
        useIrModeView = null;

        refreshView.setOnClickListener(null);
        refreshView = null;

        enterIpAddressView.setOnClickListener(null);
        enterIpAddressView = null;

        setIpLaterView.setOnClickListener(null);
        setIpLaterView = null;

        netExceptionIrModeView.setOnClickListener(null);
        netExceptionIrModeView = null;

        deviceListIrModeView.setOnClickListener(null);
        deviceListIrModeView = null;

    }
}
