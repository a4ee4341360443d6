package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap handler that forwards send-button taps to PinDialog.onViewClicked.
 */
public final class SendClickListener extends DebouncingOnClickListener {
  public final PinDialog dialog;

  public SendClickListener(PinDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onViewClicked();
  }
}
