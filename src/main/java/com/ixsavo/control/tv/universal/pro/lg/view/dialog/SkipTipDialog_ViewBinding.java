package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

/**
 * Binding for SkipTipDialog. It keeps no reference to the target or to any view.
 */
public class SkipTipDialog_ViewBinding implements Unbinder {

  @UiThread
  public SkipTipDialog_ViewBinding(SkipTipDialog target, View source) {
    // Throws if source has no TextView with id tv_skip_tip.
    TextView tipView = Utils.findRequiredViewAsType(source, R.id.tv_skip_tip, "field 'mTvTip'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
