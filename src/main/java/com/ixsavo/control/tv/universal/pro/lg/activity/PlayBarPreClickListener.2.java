package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced play bar previous click to VideoListActivity.click.
 */
public final class PlayBarPreClickListener extends DebouncingOnClickListener {
  public final VideoListActivity activity;

  public PlayBarPreClickListener(VideoListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
