package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the play/pause button, forwarded to PhotoCastActivity.click, which dispatches
 * by view id.
 */
public final class PlayOrPauseClickListener extends DebouncingOnClickListener {
  public final PhotoCastActivity activity;

  public PlayOrPauseClickListener(PhotoCastActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
