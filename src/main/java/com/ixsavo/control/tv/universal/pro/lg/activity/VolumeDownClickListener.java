/*
 * Passes debounced taps on the media screen's volume-down control to MediaCastActivity.click,
 * handing over the view that was tapped.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VolumeDownClickListener extends DebouncingOnClickListener {
  public final MediaCastActivity target;

  public VolumeDownClickListener(MediaCastActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.click(view);
  }
}
