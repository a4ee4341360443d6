package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the click handler of the screen it was made for.
 */
public final class PowerClickListener extends DebouncingOnClickListener {
  public final Consumer<View> target;

  /**
   * Base class drops rapid repeat clicks; click must identify power by view id.
   */
  public PowerClickListener(MediaCastActivity target) {
    this.target = target::click;
  }

  /**
   * Debounced power button click, forwarded to PhotoCastActivity.click, which opens the stop dialog.
   */
  public PowerClickListener(PhotoCastActivity activity) {
    this.target = activity::click;
  }

  @Override
  public final void doClick(View view) {
    target.accept(view);
  }
}
