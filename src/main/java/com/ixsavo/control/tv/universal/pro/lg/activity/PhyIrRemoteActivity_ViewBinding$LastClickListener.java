/*
 * Attached by PhyIrRemoteActivity_ViewBinding to the iv_physical_test_last arrow. After
 * debouncing, doClick sends the clicked view to the activity's testBtn.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhyIrRemoteActivity_ViewBinding$LastClickListener extends DebouncingOnClickListener {
   public final  PhyIrRemoteActivity activity;

   public PhyIrRemoteActivity_ViewBinding$LastClickListener( PhyIrRemoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick( View p0) {
      activity.testBtn(p0);
   }
}
