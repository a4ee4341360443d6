package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the click handler of the screen it was made for.
 */
public final class PlayBarNextClickListener extends DebouncingOnClickListener {
  public final Consumer<View> target;

  /**
   * Forwards next taps to playBarClick; the debouncing base drops rapid repeat taps.
   */
  public PlayBarNextClickListener(PhotoListActivity activity) {
    this.target = activity::playBarClick;
  }

  /**
   * Forwards a debounced play bar next click to VideoListActivity.click.
   */
  public PlayBarNextClickListener(VideoListActivity activity) {
    this.target = activity::click;
  }

  @Override
  public final void doClick(View view) {
    target.accept(view);
  }
}
