/*
 * Sends clicks on the play bar's name view to VideoListActivity.click, with
 * DebouncingOnClickListener filtering repeated clicks before doClick runs.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PlayBarNameClickListener extends DebouncingOnClickListener {
  public final VideoListActivity activity;

  public PlayBarNameClickListener(VideoListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
