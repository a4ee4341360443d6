package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back taps to click; the debouncing base drops rapid repeat taps.
 */
public final class BackClickListener extends DebouncingOnClickListener {
  public final PhotoListActivity activity;

  public BackClickListener(PhotoListActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.click(view);
  }
}
