package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced power button click, forwarded to PhotoCastActivity.click, which opens the stop dialog.
 */
public final class PowerClickListener extends DebouncingOnClickListener {
  public final PhotoCastActivity activity;

  public PowerClickListener(PhotoCastActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
