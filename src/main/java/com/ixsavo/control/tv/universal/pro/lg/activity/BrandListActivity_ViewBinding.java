/*
 * Wires BrandListActivity's views and clicks. The constructor looks up each required view in
 * source, stores it on the target, and routes taps on the skip text and the back icon through
 * debouncing listeners to onViewClicked. unbind reverses this by clearing the target's view fields
 * and both listeners. It can run only once, because a second call finds target null and throws.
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

public class BrandListActivity_ViewBinding implements Unbinder {
  public BrandListActivity target;

  public View backView;

  public View skipView;

  @UiThread
  public BrandListActivity_ViewBinding(final BrandListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvTitle'", TextView.class);
    // The skip view is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip' and method 'onViewClicked'");
    target.mTvSkip = Utils.castView(view, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSearchEditBar = Utils.findRequiredViewAsType(source, R.id.search_edit_bar, "field 'mSearchEditBar'", MyEditText.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    target.mSpinKit = Utils.findRequiredViewAsType(source, R.id.spinKit, "field 'mSpinKit'", SpinKitView.class);
    target.remoteListAdView = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'remoteListAdView'", RemoteListAdView.class);
    // The back icon has no field; it is kept only in backView so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvSkip = null;
    target.mSearchEditBar = null;
    target.mIvSearch = null;
    target.mRvDevice = null;
    target.mSpinKit = null;
    target.remoteListAdView = null;

    skipView.setOnClickListener(null);
    skipView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
