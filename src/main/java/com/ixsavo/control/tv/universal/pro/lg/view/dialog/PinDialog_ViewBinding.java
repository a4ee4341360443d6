/*
 * Wires PinDialog to its layout: the constructor fills the title, PIN field and send view from the
 * source view and attaches a SendClickListener to send; unbind reverses both.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;

public class PinDialog_ViewBinding implements Unbinder {
  public PinDialog target;

  public View sendView;

  @UiThread
  public PinDialog_ViewBinding(PinDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPin = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'mEtPin'", MyEditText.class);
    // tv_send is looked up once and reused as both the mTvSend field and the click target kept in
    // sendView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new SendClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    PinDialog target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields
    // through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtPin = null;
    target.mTvSend = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
