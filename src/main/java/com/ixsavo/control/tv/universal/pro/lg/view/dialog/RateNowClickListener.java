/*
 * Hands a debounced click on rate_now to RatingBarDialog.onViewClicked, which logs the choice,
 * runs the callback and dismisses the dialog.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RateNowClickListener extends DebouncingOnClickListener {
  public final RatingBarDialog dialog;

  public RateNowClickListener(RatingBarDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
