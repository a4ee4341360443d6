package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the click handler of the screen it was made for.
 */
public final class PlayPauseClickListener extends DebouncingOnClickListener {
  public final Consumer<View> target;

  /**
   * Base class drops rapid repeat clicks; click must identify play/pause by view id.
   */
  public PlayPauseClickListener(MediaCastActivity target) {
    this.target = target::click;
  }

  /**
   * Forwards a debounced play/pause click to VideoListActivity.click.
   */
  public PlayPauseClickListener(VideoListActivity activity) {
    this.target = activity::click;
  }

  @Override
  public final void doClick(View view) {
    target.accept(view);
  }
}
