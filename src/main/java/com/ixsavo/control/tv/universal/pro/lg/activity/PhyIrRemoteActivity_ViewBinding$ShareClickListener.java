/*
 * Attached by PhyIrRemoteActivity_ViewBinding to the cl_share row. doClick forwards each debounced
 * click, with its view, to onDrawerLayoutViewClicked.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhyIrRemoteActivity_ViewBinding$ShareClickListener extends DebouncingOnClickListener {
   public final  PhyIrRemoteActivity activity;

   public PhyIrRemoteActivity_ViewBinding$ShareClickListener( PhyIrRemoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick( View p0) {
      activity.onDrawerLayoutViewClicked(p0);
   }
}
