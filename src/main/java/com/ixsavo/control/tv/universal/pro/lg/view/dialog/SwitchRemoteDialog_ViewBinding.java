/*
 * Looks up the required RecyclerView rlv_dialog_select_wifi_remote in the source view for
 * SwitchRemoteDialog; no target is stored.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class SwitchRemoteDialog_ViewBinding implements Unbinder {

  @UiThread
  public SwitchRemoteDialog_ViewBinding(SwitchRemoteDialog target, View source) {
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_dialog_select_wifi_remote, "field 'mRecyclerView'", RecyclerView.class);
    throw null;
  }

  @Override
  @CallSuper
  public final void unbind() {
    // No target is held, so unbind throws IllegalStateException on every call.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
