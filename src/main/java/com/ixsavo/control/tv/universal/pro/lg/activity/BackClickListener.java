/*
 * Lets one listener type serve the back button on four screens by storing the chosen activity's
 * click method as a Consumer. MediaCastActivity_ViewBinding attaches one to the back view.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the click handler of the screen it was made for.
 */
public final class BackClickListener extends DebouncingOnClickListener {
  /**
   * The method reference is bound at construction, so the listener keeps its activity reachable
   * until it is detached from the view.
   */
  public final Consumer<View> target;

  public BackClickListener(MediaCastActivity target) {
    this.target = target::click;
  }

  public BackClickListener(PhotoCastActivity activity) {
    this.target = activity::click;
  }

  public BackClickListener(PhotoListActivity activity) {
    this.target = activity::click;
  }

  public BackClickListener(VideoListActivity activity) {
    this.target = activity::click;
  }

  @Override
  public final void doClick(View view) {
    target.accept(view);
  }
}
