/*
 * Attaches RatingBarDialog's two buttons, tv_no_thanks and rate_now, to separate debounced
 * listeners that both call onViewClicked, and keeps the views so unbind can detach them.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class RatingBarDialog_ViewBinding implements Unbinder {
  public RatingBarDialog target;

  public View noThanksView;

  public View rateNowView;

  @UiThread
  public RatingBarDialog_ViewBinding(RatingBarDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_thanks, "method 'onViewClicked'");
    noThanksView = view;
    view.setOnClickListener(new NoThanksClickListener(target));
    view = Utils.findRequiredView(source, R.id.rate_now, "method 'onViewClicked'");
    rateNowView = view;
    view.setOnClickListener(new RateNowClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    // No fields of the dialog are bound, so unbind only clears target and detaches the two
    // listeners; calling it a second time throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    noThanksView.setOnClickListener(null);
    noThanksView = null;
    rateNowView.setOnClickListener(null);
    rateNowView = null;
  }
}
