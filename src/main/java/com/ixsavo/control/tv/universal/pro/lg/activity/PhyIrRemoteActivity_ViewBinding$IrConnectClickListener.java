/*
 * Attached by PhyIrRemoteActivity_ViewBinding to the img_ir_connect image. Debounced clicks are
 * forwarded, with the clicked view, to the activity's onDrawerLayoutViewClicked.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhyIrRemoteActivity_ViewBinding$IrConnectClickListener extends DebouncingOnClickListener {
   public final  PhyIrRemoteActivity activity;

   public PhyIrRemoteActivity_ViewBinding$IrConnectClickListener( PhyIrRemoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick( View p0) {
      activity.onDrawerLayoutViewClicked(p0);
   }
}
