/*
 * Binds TestTipDialog's cl_select box and routes tv_ok clicks through an OkClickListener to
 * onViewClicked; unbind clears the field and detaches that listener.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class TestTipDialog_ViewBinding implements Unbinder {
  public TestTipDialog target;

  public View okView;

  @UiThread
  public TestTipDialog_ViewBinding(TestTipDialog target, View source) {
    this.target = target;

    View view;
    target.mClSelect = Utils.findRequiredViewAsType(source, R.id.cl_select, "field 'mClSelect'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    // okView is kept only so unbind can remove this listener.
    view.setOnClickListener(new OkClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    TestTipDialog target = this.target;
    // Copied to a local first so the field can be nulled while the old target's view is still
    // cleared; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClSelect = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
