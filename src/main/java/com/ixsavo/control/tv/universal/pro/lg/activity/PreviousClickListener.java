package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the click handler of the screen it was made for.
 */
public final class PreviousClickListener extends DebouncingOnClickListener {
  public final Consumer<View> target;

  /**
   * Base class drops rapid repeat clicks; click must identify previous by view id.
   */
  public PreviousClickListener(MediaCastActivity target) {
    this.target = target::click;
  }

  /**
   * Debounced previous button click, forwarded to PhotoCastActivity.click, which dispatches by view
   * id.
   */
  public PreviousClickListener(PhotoCastActivity activity) {
    this.target = activity::click;
  }

  @Override
  public final void doClick(View view) {
    target.accept(view);
  }
}
