/*
 * Routes debounced taps on the media screen's volume-up control to MediaCastActivity.click, giving
 * it the view that was tapped.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VolumeUpClickListener extends DebouncingOnClickListener {
  public final MediaCastActivity target;

  public VolumeUpClickListener(MediaCastActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.click(view);
  }
}
