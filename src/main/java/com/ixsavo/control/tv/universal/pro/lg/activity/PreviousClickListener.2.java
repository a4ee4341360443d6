package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced previous button click, forwarded to PhotoCastActivity.click, which dispatches by view
 * id.
 */
public final class PreviousClickListener extends DebouncingOnClickListener {
  public final PhotoCastActivity activity;

  public PreviousClickListener(PhotoCastActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
