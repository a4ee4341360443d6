/*
 * Attached by PhyIrRemoteActivity_ViewBinding to the switch_haptic_feedback switch. Debounced
 * clicks on the switch itself go to onDrawerLayoutViewClicked along with the switch view.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhyIrRemoteActivity_ViewBinding$VibrationSwitchClickListener extends DebouncingOnClickListener {
   public final  PhyIrRemoteActivity activity;

   public PhyIrRemoteActivity_ViewBinding$VibrationSwitchClickListener( PhyIrRemoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick( View p0) {
      activity.onDrawerLayoutViewClicked(p0);
   }
}
