/*
 * Binds SkipTipDialog's mTvTip to tv_skip_tip; findRequiredViewAsType fails if that view is absent
 * or is not a TextView.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

/**
 * Binding for SkipTipDialog: its tip text.
 */
public class SkipTipDialog_ViewBinding implements Unbinder {
  public SkipTipDialog target;

  @UiThread
  public SkipTipDialog_ViewBinding(SkipTipDialog target, View source) {
    this.target = target;
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_skip_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    // The field is cleared through target before target is nulled; a second unbind finds target
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTip = null;
    target = null;
  }
}
