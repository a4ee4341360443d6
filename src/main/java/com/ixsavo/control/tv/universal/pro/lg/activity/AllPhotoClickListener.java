/*
 * Forwards a debounced tap on the view it is attached to into the photo list screen's general
 * click handler, the same one the album tab uses.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AllPhotoClickListener extends DebouncingOnClickListener {
  public final PhotoListActivity activity;

  public AllPhotoClickListener(PhotoListActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.click(view);
  }
}
