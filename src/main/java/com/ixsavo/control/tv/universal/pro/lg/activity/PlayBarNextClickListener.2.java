package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced play bar next click to VideoListActivity.click.
 */
public final class PlayBarNextClickListener extends DebouncingOnClickListener {
  public final VideoListActivity activity;

  public PlayBarNextClickListener(VideoListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
