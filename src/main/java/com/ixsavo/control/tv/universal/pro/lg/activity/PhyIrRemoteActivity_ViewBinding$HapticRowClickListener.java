/*
 * Attached by PhyIrRemoteActivity_ViewBinding to the cl_haptic_feedback row. Once debounced by the
 * base class, each click forwards the view to onDrawerLayoutViewClicked.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhyIrRemoteActivity_ViewBinding$HapticRowClickListener extends DebouncingOnClickListener {
   public final  PhyIrRemoteActivity activity;

   public PhyIrRemoteActivity_ViewBinding$HapticRowClickListener( PhyIrRemoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick( View p0) {
      activity.onDrawerLayoutViewClicked(p0);
   }
}
