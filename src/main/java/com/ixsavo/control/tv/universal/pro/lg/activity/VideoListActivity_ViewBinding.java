/*
 * Binds VideoListActivity's view fields from an inflated view. It wires each clickable view to
 * click through its own listener object and keeps those views so unbind can detach them. Each
 * lookup goes through Utils.findRequiredView, and the quoted text names the field or method that
 * needed the id. unbind clears the activity's view fields and the listeners, and calling it a
 * second time throws IllegalStateException.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.lg.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  public VideoListActivity target;

  public View playBarNameView;
  public View playPauseView;
  public View backView;
  public View closeView;
  public View nextView;
  public View prevView;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTitle'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'mConnectStatus'", ImageView.class);
    target.mVideoRlv = Utils.findRequiredViewAsType(source, R.id.rlv_video_list, "field 'mVideoRlv'", RecyclerView.class);
    target.mPlayBar = Utils.findRequiredViewAsType(source, R.id.cl_video_play_bar, "field 'mPlayBar'", ConstraintLayout.class);
    // The title view is both a field and a click target. It is looked up once, cast to TextView,
    // and given its listener. Play/pause below follows the same pattern.
    View playClickView  = Utils.findRequiredView(source, R.id.tv_play_bar_name, "field 'mPlayingName' and method 'click'");
    target.mPlayingName = Utils.castView(playClickView, R.id.tv_play_bar_name, "field 'mPlayingName'", TextView.class);
    this.playBarNameView = playClickView;
    playClickView.setOnClickListener(new PlayBarNameClickListener(target));
    View playPauseView  = Utils.findRequiredView(source, R.id.iv_play_bar_play_pause, "field 'mPlayOrPause' and method 'click'");
    target.mPlayOrPause = Utils.castView(playPauseView, R.id.iv_play_bar_play_pause, "field 'mPlayOrPause'", ImageView.class);
    this.playPauseView = playPauseView;
    playPauseView.setOnClickListener(new PlayPauseClickListener(target));
    this.backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView.setOnClickListener(new BackClickListener(target));
    this.closeView = Utils.findRequiredView(source, R.id.iv_play_bar_close, "method 'click'");
    closeView.setOnClickListener(new PlayBarCloseClickListener(target));
    this.nextView = Utils.findRequiredView(source, R.id.iv_play_bar_next, "method 'click'");
    nextView.setOnClickListener(new PlayBarNextClickListener(target));
    this.prevView = Utils.findRequiredView(source, R.id.iv_play_bar_pre, "method 'click'");
    prevView.setOnClickListener(new PlayBarPreClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    VideoListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first means any later unbind call fails at the null check above.
    this.target = null;

    target.mTitle = null;
    target.mLoading = null;
    target.mConnectStatus = null;
    target.mVideoRlv = null;
    target.mPlayBar = null;
    target.mPlayingName = null;
    target.mPlayOrPause = null;

    // Removing each listener stops the views from holding listener objects that reference the
    // activity.
    playBarNameView.setOnClickListener(null);
    this.playBarNameView = null;

    playPauseView.setOnClickListener(null);
    this.playPauseView = null;

    backView.setOnClickListener(null);
    this.backView = null;

    closeView.setOnClickListener(null);
    this.closeView = null;

    nextView.setOnClickListener(null);
    this.nextView = null;

    prevView.setOnClickListener(null);
    this.prevView = null;
  }
}
