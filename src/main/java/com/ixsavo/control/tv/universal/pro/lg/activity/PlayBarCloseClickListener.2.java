package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced play bar close click to VideoListActivity.click.
 */
public final class PlayBarCloseClickListener extends DebouncingOnClickListener {
  public final VideoListActivity activity;

  public PlayBarCloseClickListener(VideoListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
