/*
 * Wires a ChooseWifiRemoteStyleActivity to its layout. The constructor fills five view fields of
 * the activity and gives four views a debouncing listener that forwards to target.onClick, which
 * branches on view id. Views with listeners are kept here so unbind can detach them; unbind clears
 * the activity's fields and may run only once.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class ChooseWifiRemoteStyleActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a later unbind throws IllegalStateException.
   */
  public ChooseWifiRemoteStyleActivity target;

  public View selectLeftView;

  public View selectRightView;

  public View backView;

  public View selectBtnView;

  @UiThread
  public ChooseWifiRemoteStyleActivity_ViewBinding(final ChooseWifiRemoteStyleActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.chooseViewPager = Utils.findRequiredViewAsType(source, R.id.choose_remote_select_pager, "field 'chooseViewPager'", ViewPager.class);
    // The left arrow and the select button are both fields and click targets, so each is looked up
    // once as a View and then cast for its field.
    view = Utils.findRequiredView(source, R.id.choose_remote_select_left, "field 'chooseLeft' and method 'onClick'");
    target.chooseLeft = Utils.castView(view, R.id.choose_remote_select_left, "field 'chooseLeft'", ImageView.class);
    selectLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_remote_select_btn, "field 'selectRandom' and method 'onClick'");
    target.selectRandom = Utils.castView(view, R.id.choose_remote_select_btn, "field 'selectRandom'", TextView.class);
    selectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.style_loading_layout, "field 'mLoading'", ConstraintLayout.class);
    // Back and the right arrow get only a listener; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_remote_select_right, "method 'onClick'");
    selectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    ChooseWifiRemoteStyleActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.chooseViewPager = null;
    target.chooseLeft = null;
    target.selectRandom = null;
    target.mLoading = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // still holds the activity.
    selectLeftView.setOnClickListener(null);
    selectLeftView = null;
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectRightView.setOnClickListener(null);
    selectRightView = null;
  }
}
