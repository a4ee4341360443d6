/*
 * Attached by PhyIrRemoteActivity_ViewBinding to the iv_physical_test_next arrow. Debounced clicks
 * hand the clicked view to the activity's testBtn.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhyIrRemoteActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
   public final  PhyIrRemoteActivity activity;

   public PhyIrRemoteActivity_ViewBinding$NextClickListener( PhyIrRemoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick( View p0) {
      activity.testBtn(p0);
   }
}
