/*
 * Forwards a debounced tap on the view it is attached to into the photo list screen's play-bar
 * handler rather than its general click handler.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PlayingNameClickListener extends DebouncingOnClickListener {
  public final PhotoListActivity activity;

  public PlayingNameClickListener(PhotoListActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.playBarClick(view);
  }
}
