/*
 * Sends a debounced tv_ok click to TestTipDialog.onViewClicked; the view is dropped because that
 * method takes no argument.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OkClickListener extends DebouncingOnClickListener {
  public final TestTipDialog dialog;

  public OkClickListener(TestTipDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    this.dialog.onViewClicked();
  }
}
