/*
 * Connects MediaCastActivity to its inflated layout. The constructor looks up each required view
 * in source and stores the typed ones in the activity's fields. It also attaches one debounced
 * listener per control, and each listener routes taps to target.click. Every clickable view is
 * kept in a field of this binding, so unbind can later detach the listeners and clear the
 * activity's fields. The constructor runs once; unbind may then run only once.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.MediaCastAdView;

public class MediaCastActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here means the bindings are already released.
   */
  public MediaCastActivity target;

  /**
   * This and the following View fields exist only so that unbind can reach each clicked view and
   * remove its listener.
   */
  public View randomView;

  public View playPauseView;

  public View replayView;

  public View backView;

  public View previousView;

  public View powerView;

  public View nextView;

  public View volumeDownView;

  public View volumeUpView;

  public View rewindView;

  public View firstForwardView;

  @UiThread
  public MediaCastActivity_ViewBinding(final MediaCastActivity target, View source) {
    this.target = target;

    View view;
    // The typed lookups also cast the view, so a layout element of the wrong class fails here
    // rather than at first use.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_media_title, "field 'mTitle'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.lottie_media_net_loading, "field 'mLoading'", LottieAnimationView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_media_connect, "field 'mConnectStatus'", ImageView.class);
    target.mPlayedTime = Utils.findRequiredViewAsType(source, R.id.tv_media_played_time, "field 'mPlayedTime'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_media_duration, "field 'mDuration'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_media_play, "field 'mProgressBar'", ProgressBar.class);
    // For controls that are both a field and a click target, the lookup and the cast are separate
    // steps. The untyped view is kept for attaching the listener and for detaching it later.
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_random, "field 'mRandomOrOrder' and method 'click'");
    target.mRandomOrOrder = Utils.castView(view, R.id.iv_media_ctrl_random, "field 'mRandomOrOrder'", ImageView.class);
    randomView = view;
    view.setOnClickListener(new RandomOrOrderClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_play_pause, "field 'mPlayOrPause' and method 'click'");
    target.mPlayOrPause = Utils.castView(view, R.id.iv_media_ctrl_play_pause, "field 'mPlayOrPause'", ImageView.class);
    playPauseView = view;
    view.setOnClickListener(new PlayPauseClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_replay, "field 'mReplay' and method 'click'");
    target.mReplay = Utils.castView(view, R.id.iv_media_ctrl_replay, "field 'mReplay'", ImageView.class);
    replayView = view;
    view.setOnClickListener(new ReplayClickListener(target));
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_media_control, "field 'mAdView'", MediaCastAdView.class);
    // Back and the following controls have no activity field. Only their listener and the kept
    // reference tie them to this binding.
    view = Utils.findRequiredView(source, R.id.iv_media_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_pre, "method 'click'");
    previousView = view;
    view.setOnClickListener(new PreviousClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_next, "method 'click'");
    nextView = view;
    view.setOnClickListener(new NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_power, "method 'click'");
    powerView = view;
    view.setOnClickListener(new PowerClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_vol_down, "method 'click'");
    volumeDownView = view;
    view.setOnClickListener(new VolumeDownClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_vol_up, "method 'click'");
    volumeUpView = view;
    view.setOnClickListener(new VolumeUpClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_rewind, "method 'click'");
    rewindView = view;
    view.setOnClickListener(new RewindClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_media_ctrl_first_forward, "method 'click'");
    firstForwardView = view;
    view.setOnClickListener(new FirstForwardClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MediaCastActivity target = this.target;
    // A second unbind reaches this check and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding views of a layout that is
    // being torn down.
    target.mTitle = null;
    target.mLoading = null;
    target.mConnectStatus = null;
    target.mPlayedTime = null;
    target.mDuration = null;
    target.mProgressBar = null;
    target.mRandomOrOrder = null;
    target.mPlayOrPause = null;
    target.mReplay = null;
    target.mAdView = null;

    // Each listener holds the activity. Removing it breaks the view-to-listener-to-activity link
    // before the kept reference is dropped.
    randomView.setOnClickListener(null);
    randomView = null;
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    replayView.setOnClickListener(null);
    replayView = null;
    backView.setOnClickListener(null);
    backView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    powerView.setOnClickListener(null);
    powerView = null;
    volumeDownView.setOnClickListener(null);
    volumeDownView = null;
    volumeUpView.setOnClickListener(null);
    volumeUpView = null;
    rewindView.setOnClickListener(null);
    rewindView = null;
    firstForwardView.setOnClickListener(null);
    firstForwardView = null;
  }
}
