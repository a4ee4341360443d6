/*
 * Connects the activity to its layout. Views are looked up by id and stored in the activity's
 * fields. Nine views get debouncing click listeners that all forward to the activity's click
 * method. Those nine views are also kept here so unbind can detach their listeners and null every
 * reference. The binding is single-use, and a second unbind throws.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.lg.R;

public class WebCastCtrlActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null on unbind, which is how a repeated unbind is detected.
     */
    public WebCastCtrlActivity target;
    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    public View playPauseView;
    public View replayView;
    public View backView;
    public View rewindView;
    public View forwardView;
    public View powerView;
    public View volumeDownView;
    public View volumeUpView;
    public View routeModeView;

    /**
     * Must run on the UI thread. Each required lookup fails with the given description if the id
     * is missing or the view has the wrong type. Play/pause and replay are bound both as fields
     * and as click targets, and the other seven only as click targets.
     */
    @UiThread
    public WebCastCtrlActivity_ViewBinding(WebCastCtrlActivity activity, View view) {
        this.target = activity;
        activity.mTitle = Utils.findRequiredViewAsType(view, R.id.tv_web_title, "field 'mTitle'", TextView.class);
        activity.mLoading = Utils.findRequiredViewAsType(view, R.id.anim_web_control_connection, "field 'mLoading'", LottieAnimationView.class);
        activity.mConnectStatus = Utils.findRequiredViewAsType(view, R.id.iv_web_connect, "field 'mConnectStatus'", ImageView.class);
        activity.mPlayedTime = Utils.findRequiredViewAsType(view, R.id.tv_web_played_time, "field 'mPlayedTime'", TextView.class);
        activity.mDuration = Utils.findRequiredViewAsType(view, R.id.tv_web_duration, "field 'mDuration'", TextView.class);
        activity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progress_web_play, "field 'mProgressBar'", ProgressBar.class);
        View playPauseButton = Utils.findRequiredView(view, R.id.iv_web_ctrl_play_pause, "field 'mPlayOrPause' and method 'click'");
        activity.mPlayOrPause = Utils.castView(playPauseButton, R.id.iv_web_ctrl_play_pause, "field 'mPlayOrPause'", ImageView.class);
        this.playPauseView = playPauseButton;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach click.
        playPauseButton.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                activity.click(view);
            }
        });
        View replayButton = Utils.findRequiredView(view, R.id.iv_web_ctrl_replay, "field 'mReplay' and method 'click'");
        activity.mReplay = Utils.castView(replayButton, R.id.iv_web_ctrl_replay, "field 'mReplay'", ImageView.class);
        this.replayView = replayButton;
        replayButton.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                activity.click(view);
            }
        });
        // Back, rewind, forward, power, volume and route-mode views are not stored on the
        // activity, so only the listener is attached.
        View backButton = Utils.findRequiredView(view, R.id.iv_web_ctrl_back, "method 'click'");
        this.backView = backButton;
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                activity.click(view);
            }
        });
        View rewindButton = Utils.findRequiredView(view, R.id.iv_web_ctrl_rewind, "method 'click'");
        this.rewindView = rewindButton;
        rewindButton.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                activity.click(view);
            }
        });
        View forwardButton = Utils.findRequiredView(view, R.id.iv_web_ctrl_forward, "method 'click'");
        this.forwardView = forwardButton;
        forwardButton.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                activity.click(view);
            }
        });
        View powerButton = Utils.findRequiredView(view, R.id.iv_web_ctrl_power, "method 'click'");
        this.powerView = powerButton;
        powerButton.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                activity.click(view);
            }
        });
        View volumeDownButton = Utils.findRequiredView(view, R.id.iv_web_ctrl_vol_down, "method 'click'");
        this.volumeDownView = volumeDownButton;
        volumeDownButton.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                activity.click(view);
            }
        });
        View volumeUpButton = Utils.findRequiredView(view, R.id.iv_web_ctrl_vol_up, "method 'click'");
        this.volumeUpView = volumeUpButton;
        volumeUpButton.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                activity.click(view);
            }
        });
        View routeModeButton = Utils.findRequiredView(view, R.id.img_route_mode, "method 'click'");
        this.routeModeView = routeModeButton;
        routeModeButton.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                activity.click(view);
            }
        });
    }

    /**
     * Clears the activity's view fields and each listener this binding set. This drops the
     * references between the binding and the activity's views.
     */
    @Override
    @CallSuper
    public final void unbind() {
        WebCastCtrlActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mTitle = null;
            target.mLoading = null;
            target.mConnectStatus = null;
            target.mPlayedTime = null;
            target.mDuration = null;
            target.mProgressBar = null;
            target.mPlayOrPause = null;
            target.mReplay = null;
            this.playPauseView.setOnClickListener(null);
            this.playPauseView = null;
            this.replayView.setOnClickListener(null);
            this.replayView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.rewindView.setOnClickListener(null);
            this.rewindView = null;
            this.forwardView.setOnClickListener(null);
            this.forwardView = null;
            this.powerView.setOnClickListener(null);
            this.powerView = null;
            this.volumeDownView.setOnClickListener(null);
            this.volumeDownView = null;
            this.volumeUpView.setOnClickListener(null);
            this.volumeUpView = null;
            this.routeModeView.setOnClickListener(null);
            this.routeModeView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
