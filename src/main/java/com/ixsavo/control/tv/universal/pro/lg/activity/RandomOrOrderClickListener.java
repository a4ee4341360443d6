/*
 * Sends debounced taps on the media screen's random/order control to MediaCastActivity.click,
 * which receives the tapped view.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RandomOrOrderClickListener extends DebouncingOnClickListener {
  public final MediaCastActivity target;

  public RandomOrOrderClickListener(MediaCastActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.click(view);
  }
}
