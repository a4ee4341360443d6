/*
 * Wires a ChooseTvActivity to its inflated layout. The constructor looks up thirteen views into
 * the activity's fields and attaches click listeners to seven views. Every one of those listeners
 * forwards to target.onViewClicked, so that method must tell the clicks apart by view id. Views
 * that carry a listener are also kept in this object's own fields, because unbind needs them to
 * detach the listeners after the activity's fields are cleared. The constructor is meant for the
 * UI thread, and unbind may run only once.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class ChooseTvActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public ChooseTvActivity target;

  /**
   * Each View field here holds a clicked view only so unbind can remove its listener; the back,
   * manual IP, set-later and net-exception IR views have no matching field in the activity.
   */
  public View refreshView;

  public View useIrModeView;

  public View useIrModeInDeviceView;

  public View backView;

  public View enterIpManuallyView;

  public View setIpLaterView;

  public View netExceptionUseIrModeView;

  @UiThread
  public ChooseTvActivity_ViewBinding(final ChooseTvActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing from source or has another type, findRequiredViewAsType fails with an
    // exception carrying the quoted description, so every bound id must exist in the layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mClWifiLoading = Utils.findRequiredViewAsType(source, R.id.cl_wifi_loading, "field 'mClWifiLoading'", ConstraintLayout.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvOneLoading = Utils.findRequiredViewAsType(source, R.id.tv_one_loading, "field 'mTvOneLoading'", TextView.class);
    target.mTvTwoLoading = Utils.findRequiredViewAsType(source, R.id.tv_two_loading, "field 'mTvTwoLoading'", TextView.class);
    // A view that is both a field and a click target is fetched once as a plain View, then cast
    // for the activity field, so the same object gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'mRefresh' and method 'onViewClicked'");
    target.mRefresh = Utils.castView(view, R.id.img_refresh, "field 'mRefresh'", ImageView.class);
    refreshView = view;
    // Debouncing listener: taps that arrive before it re-enables itself on the main thread are
    // dropped, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvLg = Utils.findRequiredViewAsType(source, R.id.rv_lg, "field 'mRvLg'", RecyclerView.class);
    target.mClNetException = Utils.findRequiredViewAsType(source, R.id.cl_net_exception, "field 'mClNetException'", ConstraintLayout.class);
    target.mClWifiDevice = Utils.findRequiredViewAsType(source, R.id.cl_wifi_device, "field 'mClWifiDevice'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_use_ir_mode, "field 'mUseIrMode' and method 'onViewClicked'");
    target.mUseIrMode = Utils.castView(view, R.id.tx_use_ir_mode, "field 'mUseIrMode'", TextView.class);
    useIrModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_device_list_use_ir_mode, "field 'mUseIrModeInDevice' and method 'onViewClicked'");
    target.mUseIrModeInDevice = Utils.castView(view, R.id.tx_device_list_use_ir_mode, "field 'mUseIrModeInDevice'", TextView.class);
    useIrModeInDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back has no field in the activity; only its click is routed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_ip_address_manually, "method 'onViewClicked'");
    enterIpManuallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_set_ip_later, "method 'onViewClicked'");
    setIpLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_net_exception_use_ir_mode, "method 'onViewClicked'");
    netExceptionUseIrModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    ChooseTvActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call is caught even though the remaining lines
    // still use the local copy.
    this.target = null;

    // Nulling the activity's fields drops its references to views of the torn-down layout.
    target.mTvTitle = null;
    target.mTvSearch = null;
    target.mClWifiLoading = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvOneLoading = null;
    target.mTvTwoLoading = null;
    target.mRefresh = null;
    target.mRvLg = null;
    target.mClNetException = null;
    target.mClWifiDevice = null;
    target.mUseIrMode = null;
    target.mUseIrModeInDevice = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // still holds the activity.
    refreshView.setOnClickListener(null);
    refreshView = null;
    useIrModeView.setOnClickListener(null);
    useIrModeView = null;
    useIrModeInDeviceView.setOnClickListener(null);
    useIrModeInDeviceView = null;
    backView.setOnClickListener(null);
    backView = null;
    enterIpManuallyView.setOnClickListener(null);
    enterIpManuallyView = null;
    setIpLaterView.setOnClickListener(null);
    setIpLaterView = null;
    netExceptionUseIrModeView.setOnClickListener(null);
    netExceptionUseIrModeView = null;
  }
}
