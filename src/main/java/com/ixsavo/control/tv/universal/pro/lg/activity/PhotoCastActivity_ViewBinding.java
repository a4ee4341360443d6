/*
 * Assigns PhotoCastActivity's bound view fields from the inflated layout and sets a click listener
 * on each of the five buttons, each listener wrapping the activity. Every listener view is also
 * kept in a field, so unbind can clear the activity's fields, detach the listeners and drop the
 * references.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.lg.R;

public class PhotoCastActivity_ViewBinding implements Unbinder {
  public PhotoCastActivity target;

  public View playOrPauseView;

  public View backView;

  public View previousView;

  public View nextView;

  public View powerView;

  @UiThread
  public PhotoCastActivity_ViewBinding(final PhotoCastActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView and findRequiredViewAsType throw when the id is missing from source
    // or the view has the wrong type. The quoted text names the field or method for that error
    // message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTitle'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'mConnectStatus'", ImageView.class);
    target.mBigPhotoRlv = Utils.findRequiredViewAsType(source, R.id.rlv_big_photo, "field 'mBigPhotoRlv'", RecyclerView.class);
    target.mCastPhotoRlv = Utils.findRequiredViewAsType(source, R.id.rlv_photo_cast_list, "field 'mCastPhotoRlv'", RecyclerView.class);
    // The play or pause button is both a bound field and a click source, so it is looked up once
    // and then cast for mPlayOrPause.
    view = Utils.findRequiredView(source, R.id.iv_photo_cast_play_or_pause, "field 'mPlayOrPause' and method 'click'");
    target.mPlayOrPause = Utils.castView(view, R.id.iv_photo_cast_play_or_pause, "field 'mPlayOrPause'", ImageView.class);
    playOrPauseView = view;
    view.setOnClickListener(new PlayOrPauseClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_photo_cast_pre, "method 'click'");
    previousView = view;
    view.setOnClickListener(new PreviousClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_photo_cast_next, "method 'click'");
    nextView = view;
    view.setOnClickListener(new NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_photo_cast_power, "method 'click'");
    powerView = view;
    view.setOnClickListener(new PowerClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    PhotoCastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are set to null, refreshEvent's null checks make late event-bus messages do
    // nothing.
    target.mTitle = null;
    target.mLoading = null;
    target.mConnectStatus = null;
    target.mBigPhotoRlv = null;
    target.mCastPhotoRlv = null;
    target.mPlayOrPause = null;

    playOrPauseView.setOnClickListener(null);
    playOrPauseView = null;
    backView.setOnClickListener(null);
    backView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    powerView.setOnClickListener(null);
    powerView = null;
  }
}
