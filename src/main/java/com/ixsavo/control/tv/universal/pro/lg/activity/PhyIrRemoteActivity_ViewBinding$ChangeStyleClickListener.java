/*
 * Attached by PhyIrRemoteActivity_ViewBinding to the cl_change_style view. The butterknife base
 * class filters rapid repeat clicks, then doClick hands the clicked view to
 * onDrawerLayoutViewClicked.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhyIrRemoteActivity_ViewBinding$ChangeStyleClickListener extends DebouncingOnClickListener {
   public final  PhyIrRemoteActivity activity;

   public PhyIrRemoteActivity_ViewBinding$ChangeStyleClickListener( PhyIrRemoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick( View p0) {
      activity.onDrawerLayoutViewClicked(p0);
   }
}
