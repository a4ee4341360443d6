/*
 * Binds WebDeleteDialog's title view and attaches separate debounced listeners to tv_cancel and
 * tv_delete, both ending in click(); the views are kept so unbind can detach them.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class WebDeleteDialog_ViewBinding implements Unbinder {
  public WebDeleteDialog target;

  public View cancelView;

  public View deleteView;

  @UiThread
  public WebDeleteDialog_ViewBinding(WebDeleteDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names the bound method; findRequiredView uses it in the error it
    // raises if tv_cancel is missing.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'click'");
    deleteView = view;
    view.setOnClickListener(new DeleteClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    WebDeleteDialog target = this.target;
    // target is nulled before its field is cleared through the local copy, so a repeat call throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
