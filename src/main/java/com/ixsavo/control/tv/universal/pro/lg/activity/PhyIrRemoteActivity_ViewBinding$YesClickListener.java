/*
 * Attached by PhyIrRemoteActivity_ViewBinding to the iv_yes_physical_ir image. After debouncing,
 * doClick hands the clicked view to the activity's testBtn.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhyIrRemoteActivity_ViewBinding$YesClickListener extends DebouncingOnClickListener {
   public final  PhyIrRemoteActivity activity;

   public PhyIrRemoteActivity_ViewBinding$YesClickListener( PhyIrRemoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick( View p0) {
      activity.testBtn(p0);
   }
}
