package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards next taps to playBarClick; the debouncing base drops rapid repeat taps.
 */
public final class PlayBarNextClickListener extends DebouncingOnClickListener {
  public final PhotoListActivity activity;

  public PlayBarNextClickListener(PhotoListActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.playBarClick(view);
  }
}
