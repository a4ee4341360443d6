package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the click handler of the screen it was made for.
 */
public final class PlayOrPauseClickListener extends DebouncingOnClickListener {
  public final Consumer<View> target;

  /**
   * Debounced click on the play/pause button, forwarded to PhotoCastActivity.click, which dispatches
   * by view id.
   */
  public PlayOrPauseClickListener(PhotoCastActivity activity) {
    this.target = activity::click;
  }

  /**
   * Forwards play/pause taps to playBarClick; the base drops rapid repeat taps.
   */
  public PlayOrPauseClickListener(PhotoListActivity activity) {
    this.target = activity::playBarClick;
  }

  @Override
  public final void doClick(View view) {
    target.accept(view);
  }
}
