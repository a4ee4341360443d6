package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the click handler of the screen it was made for.
 */
public final class PlayBarPreClickListener extends DebouncingOnClickListener {
  public final Consumer<View> target;

  /**
   * Forwards previous taps to playBarClick; the debouncing base drops rapid repeat taps.
   */
  public PlayBarPreClickListener(PhotoListActivity activity) {
    this.target = activity::playBarClick;
  }

  /**
   * Forwards a debounced play bar previous click to VideoListActivity.click.
   */
  public PlayBarPreClickListener(VideoListActivity activity) {
    this.target = activity::click;
  }

  @Override
  public final void doClick(View view) {
    target.accept(view);
  }
}
