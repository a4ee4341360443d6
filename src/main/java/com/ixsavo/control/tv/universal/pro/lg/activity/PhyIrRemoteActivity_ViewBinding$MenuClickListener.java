/*
 * Attached by PhyIrRemoteActivity_ViewBinding to the ir_remote_menu image. The base class filters
 * quick repeat clicks, then doClick calls onDrawerLayoutViewClicked with the view.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhyIrRemoteActivity_ViewBinding$MenuClickListener extends DebouncingOnClickListener {
   public final  PhyIrRemoteActivity activity;

   @Override
   public final void doClick( View p0) {
      activity.onDrawerLayoutViewClicked(p0);
   }

   public PhyIrRemoteActivity_ViewBinding$MenuClickListener( PhyIrRemoteActivity activity) {
      this.activity = activity;
   }
}
