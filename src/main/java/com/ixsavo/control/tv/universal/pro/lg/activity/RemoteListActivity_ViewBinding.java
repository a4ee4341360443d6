/*
 * Connects RemoteListActivity's bound fields and click handlers to the inflated view tree. The
 * constructor looks up each view by id, checks its type and assigns it; a missing or wrongly typed
 * view raises an exception whose message includes the given description. The skip and back views
 * forward clicks to onViewClicked, and their references are kept so unbind can detach the
 * listeners. unbind clears every field it set and works once; a second call throws.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.RemoteListAdView;

public class RemoteListActivity_ViewBinding implements Unbinder {
  public RemoteListActivity target;

  /**
   * Kept so unbind can remove the click listeners installed here.
   */
  public View tvSkipView;

  public View ivBackView;

  @UiThread
  public RemoteListActivity_ViewBinding(final RemoteListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip' and method 'onViewClicked'");
    target.mTvSkip = Utils.castView(view, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
    tvSkipView = view;
    // The debouncing listener drops taps that come before it re-enables itself, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchEditBar = Utils.findRequiredViewAsType(source, R.id.search_edit_bar, "field 'mSearchEditBar'", MyEditText.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    target.mSpinKit = Utils.findRequiredViewAsType(source, R.id.spinKit, "field 'mSpinKit'", SpinKitView.class);
    target.remoteListAdView = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'remoteListAdView'", RemoteListAdView.class);
    // The back view has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvSkip = null;
    target.mSearchEditBar = null;
    target.mIvSearch = null;
    target.mRvDevice = null;
    target.mSpinKit = null;
    target.remoteListAdView = null;

    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
