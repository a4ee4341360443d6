/*
 * Drives the remote-control screen for a web video being cast to a TV. Playback state lives in the
 * shared MediaPlayerManager singleton, and this activity reads its media list, current index and
 * media control. Progress and play-state updates arrive as EventMessage posts on the main thread
 * and redraw the time label, progress bar and play/replay buttons. Button clicks turn into
 * media-control, volume or session calls. A connectivity broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, switches the connection icon and a loading animation
 * when the network changes.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.Analytics;
import app.dialogs.RouteModeDialog;
import event.EventMessage;
import media.MediaPlayerManager;
import prefs.IntPrefs;
import session.WebCastSession;
import time.TimeFormatter;

/**
 * Views are injected by the generated WebCastCtrlActivity_ViewBinding, so these fields are null
 * until binding has run and again after unbind.
 */
@SuppressLint("NonConstantResourceId")
public class WebCastCtrlActivity extends CommonActivity {

    @BindView(R.id.tv_web_title)
    TextView mTitle;
    @BindView(R.id.anim_web_control_connection)
    LottieAnimationView mLoading;
    @BindView(R.id.iv_web_connect)
    ImageView mConnectStatus;
    @BindView(R.id.tv_web_played_time)
    TextView mPlayedTime;
    @BindView(R.id.tv_web_duration)
    TextView mDuration;
    @BindView(R.id.progress_web_play)
    ProgressBar mProgressBar;
    @BindView(R.id.iv_web_ctrl_play_pause)
    ImageView mPlayOrPause;
    @BindView(R.id.iv_web_ctrl_replay)
    ImageView mReplay;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_web_cast;
    }

    /**
     * Setting ignoreConnectivityChange before registering means handleConnectivity swallows the
     * first broadcast that arrives after registration, so opening the screen does not start the
     * loading animation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init connectivity receiver
        this.ignoreConnectivityChange = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        // From Android O, the receiver is registered as not exported, so only broadcasts the
        // system may send to non-exported receivers reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(connectivityReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectivityReceiver, filter);
        }

        // The title is shown only when currentIndex is a valid position in mediaList, for example
        // index 0 with a list of size 1; otherwise the title is left unset.
        if (MediaPlayerManager.getInstance().currentIndex >= 0 && MediaPlayerManager.getInstance().currentIndex < MediaPlayerManager.getInstance().mediaList.size()) {
            mTitle.setText(MediaPlayerManager.getInstance().mediaList.get(MediaPlayerManager.getInstance().currentIndex).title);
        }
        mPlayedTime.setText("0:00");
        mDuration.setText("0:00");
    }

    /**
     * The order of steps is to stop playback, then detach the receiver, then dismiss any open
     * route dialog, so nothing fires against a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayerManager.getInstance().stopPlayback();
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        if (routeDialog != null) {
            routeDialog.dismiss();
            routeDialog = null;
        }

    }

    /**
     * Refreshes the connection icon each time the screen returns. If media is already playing, it
     * restores the pause icon and restarts the manager's progress timer, which drives the
     * progressbar events.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logEvent("cast_web_play_control_display");
        mConnectStatus.setSelected(CommonActivity.isConnected());
        if (MediaPlayerManager.getInstance().isPlaying()) {
            mPlayOrPause.setSelected(true);
            MediaPlayerManager.getInstance().startProgressTimer();
        }
    }

    /**
     * Runs on the main thread because it touches views. A "progressbar" message carries the played
     * position as a long, which is used both as the label text and as the bar progress. Each tick
     * also asks for the duration through a WebCastDurationListener that holds this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playEvent(EventMessage message) {
        if (message.type.equals("progressbar")) {
            // update the drawing progress bar
            mPlayedTime.setText(TimeFormatter.formatTime((long) message.value));
            mProgressBar.setProgress((int) (long) message.value);
            if (MediaPlayerManager.getInstance().mediaControl != null) {
                MediaPlayerManager.getInstance().mediaControl.getDuration(new WebCastDurationListener(this));
            }
        }
        // A Finished state hides play/pause and shows replay. Paused only deselects the icon and
        // leaves visibility as it is, so after Finished the replay button stays until replay()
        // swaps it back.
        if (message.type.equals("CommonActivity") && message.key.equals("playState")) {
            //when the play display pause or complete the drawing play button state
            if (message.value.equals(MediaControl.PlayStateStatus.Playing)) {
                mPlayOrPause.setSelected(true);
                mPlayOrPause.setVisibility(View.VISIBLE);
                mReplay.setVisibility(View.INVISIBLE);
            } else if (message.value.equals(MediaControl.PlayStateStatus.Finished)) {
                mPlayOrPause.setSelected(false);
                mPlayOrPause.setVisibility(View.INVISIBLE);
                mReplay.setVisibility(View.VISIBLE);
            } else if (message.value.equals(MediaControl.PlayStateStatus.Paused)) {
                mPlayOrPause.setSelected(false);
            }
        }
    }

    /**
     * Single handler for all nine buttons, dispatched by view id.
     */
    @OnClick({R.id.iv_web_ctrl_replay, R.id.iv_web_ctrl_play_pause, R.id.iv_web_ctrl_back,
            R.id.iv_web_ctrl_rewind, R.id.iv_web_ctrl_forward, R.id.iv_web_ctrl_power,
            R.id.iv_web_ctrl_vol_down, R.id.iv_web_ctrl_vol_up, R.id.img_route_mode})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_web_ctrl_replay:
                replay();
                break;
            case R.id.iv_web_ctrl_play_pause:
                Analytics.logEvent("play");
                // Nothing happens unless the manager reports a connection. Whether to pause or to
                // play is chosen from the manager's isPlaying at click time. On a failed command
                // the icon is left as it was.
                if (MediaPlayerManager.getInstance().isConnected()) {
                    if (MediaPlayerManager.getInstance().isPlaying()) {
                        if (MediaPlayerManager.getInstance().mediaControl != null) {
                            MediaPlayerManager.getInstance().mediaControl.pause(new ResponseListener<Object>() {
                                @Override
                                public void onSuccess(Object object) {
                                    // Pause records the Paused state in the manager as well as
                                    // updating the icon. Play updates only the icon.
                                    MediaPlayerManager.getInstance().setPlayState(MediaControl.PlayStateStatus.Paused);
                                    mPlayOrPause.setSelected(false);
                                }

                                @Override
                                public void onError(ServiceCommandError error) {

                                }
                            });
                        }
                    } else {
                        if (MediaPlayerManager.getInstance().mediaControl != null) {
                            MediaPlayerManager.getInstance().mediaControl.play(new ResponseListener<Object>() {
                                @Override
                                public void onSuccess(Object object) {
                                    mPlayOrPause.setSelected(true);
                                }

                                @Override
                                public void onError(ServiceCommandError error) {

                                }
                            });
                        }
                    }
                }
                break;
            case R.id.iv_web_ctrl_back:
                Analytics.logEvent("back");
                onBackPressed();
                break;
            case R.id.iv_web_ctrl_rewind:
                Analytics.logEvent("rewind");
                if (MediaPlayerManager.getInstance().mediaControl != null) {
                    // Seeks back 15000 units from the bar's current progress, in the same units as
                    // the progressbar event value, clamped at 0. For example, progress 10000 gives
                    // -5000, so it seeks to 0.
                    long time = mProgressBar.getProgress() - 15000L;
                    if (time < 0) {
                        MediaPlayerManager.getInstance().mediaControl.seek(0, null);
                    } else {
                        MediaPlayerManager.getInstance().mediaControl.seek(time, null);
                    }
                }
                break;
            case R.id.iv_web_ctrl_forward:
                Analytics.logEvent("forward");
                if (MediaPlayerManager.getInstance().mediaControl != null) {
                    // Moves the current bar progress forward by 15000 units and compares the
                    // result with the bar's max. Anything past max takes the branch that seeks to
                    // 0.
                    long currentTime = mProgressBar.getProgress() + 15000L;
                    if (currentTime > mProgressBar.getMax()) {
                        MediaPlayerManager.getInstance().mediaControl.seek(0, null);
                    } else {
                        MediaPlayerManager.getInstance().mediaControl.seek(currentTime, null);
                    }
                }
                break;
            // Ends the cast: the casting flag is cleared and playback stopped before the web cast
            // session is closed and the screen left.
            case R.id.iv_web_ctrl_power:
                Analytics.logEvent("exit");
                MediaPlayerManager.getInstance().setCasting(false);
                mPlayOrPause.setSelected(false);
                MediaPlayerManager.getInstance().stopPlayback();
                WebCastSession.Companion.close();
                onBackPressed();
                break;
            case R.id.iv_web_ctrl_vol_down:
                Analytics.logEvent("vol_down");
                if (volumeControl != null) {
                    volumeControl.volumeDown(null);
                }
                break;
            case R.id.iv_web_ctrl_vol_up:
                Analytics.logEvent("vol_up");
                if (volumeControl != null) {
                    volumeControl.volumeUp(null);
                }
                break;
            // Any open route dialog is dismissed before a new one is created, so at most one is
            // shown. The dialog gets replay() as its callback.
            case R.id.img_route_mode:
                if (routeDialog != null) {
                    routeDialog.dismiss();
                }
                routeDialog = new RouteModeDialog(this, this::replay);
                routeDialog.show();
                break;
            default: break;
        }
    }

    // loading on event
    public static void handleConnectivity(WebCastCtrlActivity activity, boolean connected) {
        if (activity.ignoreConnectivityChange) {
            activity.ignoreConnectivityChange = false;
        } else {
            if (connected) {
                activity.mLoading.setVisibility(View.VISIBLE);
                LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(new SimpleColorFilter(Color.WHITE));
                activity.mLoading.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, callback);
                activity.mLoading.playAnimation();

                activity.mConnectStatus.setVisibility(View.INVISIBLE);
                activity.mConnectStatus.postDelayed(() -> updateConnectionState(activity), 6000);
            } else {
                activity.mLoading.setVisibility(View.GONE);
                activity.mConnectStatus.setVisibility(View.VISIBLE);
                activity.mConnectStatus.setSelected(false);
            }
        }
    }

    /**
     * Ends the loading phase begun in handleConnectivity. The isFinishing check stops the delayed
     * callback from touching views of an activity that is closing.
     */
    public static void updateConnectionState(WebCastCtrlActivity webCastCtrlActivity) {
        if (!webCastCtrlActivity.isFinishing()) {
            webCastCtrlActivity.mLoading.cancelAnimation();
            webCastCtrlActivity.mLoading.setVisibility(View.GONE);

            webCastCtrlActivity.mConnectStatus.setVisibility(View.VISIBLE);
            webCastCtrlActivity.mConnectStatus.setSelected(CommonActivity.isConnected());
        }
    }

    /**
     * Swaps the replay button back to play/pause and restarts the item at currentIndex from the
     * manager's list. A currentIndex outside the list makes get throw.
     */
    public final void replay() {
        mReplay.setVisibility(View.INVISIBLE);
        mPlayOrPause.setVisibility(View.VISIBLE);
        if (IntPrefs.isRouteMode(this)) {
            MediaPlayerManager.getInstance().playMedia(this, MediaPlayerManager.getInstance().mediaList.get(MediaPlayerManager.getInstance().currentIndex), null);
        } else {
            MediaPlayerManager.getInstance().playMedia(this, MediaPlayerManager.getInstance().mediaList.get(MediaPlayerManager.getInstance().currentIndex), null);
        }
    }

    /**
     * One-shot flag: when true, the next handleConnectivity call only clears it.
     */
    public boolean ignoreConnectivityChange = false;
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only connectivity-change actions are acted on. Mobile or no available network counts
            // as disconnected and Wi-Fi as connected. Other network types change nothing.
            if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                WebCastCtrlActivity activity = WebCastCtrlActivity.this;
                NetworkInfo networkInfo = null;
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE);
                if (cm != null) {
                    networkInfo = cm.getActiveNetworkInfo();
                }

                if (networkInfo == null || !networkInfo.isAvailable()) {
                    handleConnectivity(activity, false);
                } else {
                    switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        handleConnectivity(activity, false);
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        handleConnectivity(activity, true);
                        break;
                    default:
                        break;
                    }
                }
            }
        }
    };
    public RouteModeDialog routeDialog;

    /**
     * Logs which video mode, route or direct, was active when the user left.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Analytics.logParam("web_video_mode", IntPrefs.isRouteMode(this) ? "route_mode" : "direct_mode");
    }
}
