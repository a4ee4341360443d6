/*
 * Drives a remote media-cast screen: it shows the current playlist item's title, duration and
 * progress, and sends play, pause, seek, track-change and volume commands through the shared
 * MediaPlayerManager singleton, which holds the playlist, current index, media type and media
 * control. Progress and play-state updates arrive as EventBus messages on the main thread and
 * drive the progress bar and the play/pause versus replay buttons. A broadcast receiver registered
 * in onCreate feeds network changes into setConnectionState, which animates a loading indicator
 * and then shows the connection icon. A shared preference flag chooses random or sequential order
 * for the next and previous buttons, and a native ad view is loaded once per instance and paused,
 * resumed and destroyed with the lifecycle.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.MediaCastAdView;

import app.remote.ui.MediaCastAdListener;
import app.tools.PrefsUtils;
import ads.AdManager;
import analytics.Analytics;
import adconfig.NativeAdStyles;
import time.TimeFormatter;
import media.MediaPlayerManager;
import event.EventMessage;

import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MediaCastActivity extends CommonActivity {
    /**
     * When true, the next setConnectionState call only clears this flag and changes no views;
     * onCreate sets it just before registering the receiver.
     */
    public boolean suppressStatusUpdate = false;
    @BindView(R.id.ad_media_control)
    MediaCastAdView mAdView;
    @BindView(R.id.tv_media_title)
    TextView mTitle;
    @BindView(R.id.progress_media_play)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_media_played_time)
    TextView mPlayedTime;
    @BindView(R.id.tv_media_duration)
    TextView mDuration;
    @BindView(R.id.iv_media_ctrl_play_pause)
    ImageView mPlayOrPause;
    @BindView(R.id.iv_media_connect)
    ImageView mConnectStatus;
    @BindView(R.id.lottie_media_net_loading)
    LottieAnimationView mLoading;
    @BindView(R.id.iv_media_ctrl_replay)
    ImageView mReplay;
    @BindView(R.id.iv_media_ctrl_random)
    ImageView mRandomOrOrder;
    public ConstraintLayout layoutTop;
    public ConstraintLayout layoutBottom;
    public ConstraintLayout layoutLeft;
    public ConstraintLayout layoutRight;
    /**
     * Guards onResume so the ad is requested only once for this activity instance, however often
     * it resumes.
     */
    public boolean adLoaded = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, which must already have bound the views this method writes
        // to.
        refreshMediaInfo();
        // Set before registerReceiver so the first connectivity broadcast delivered on
        // registration is consumed by setConnectionState without starting the loading animation.
        suppressStatusUpdate = true;
        IntentFilter filters = new IntentFilter();
        filters.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filters.addAction("android.net.ethernet.STATE_CHANGE");
        filters.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filters.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filters.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filters.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // From API 26 the receiver is registered as not exported, so other apps cannot send it
        // these broadcasts.
        if (Build.VERSION.SDK_INT >= 26) registerReceiver(networkReceiver, filters, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(networkReceiver, filters);
    }
    @Override
    public final void onDestroy() {
        // The ad view is released before super.onDestroy, while it is still attached.
        AdManager.instance.destroyAd(mAdView);
        super.onDestroy();
        // The receiver is unregistered here, matching its registration in onCreate.
        if(networkReceiver != null) unregisterReceiver(networkReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdManager.instance.pauseAd(mAdView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the manager's stopped flag each time the screen comes to the front.
        MediaPlayerManager.getInstance().stopped = false;
        // Logs a display event for video or audio only; any other media type logs nothing.
        if (MediaPlayerManager.getInstance().mediaType == MediaPlayerManager.MediaType.VIDEO) {
            Analytics.logEvent("cast_video_play_control_display");
        } else if (MediaPlayerManager.getInstance().mediaType == MediaPlayerManager.MediaType.AUDIO) {
            Analytics.logEvent("cast_music_play_control_display");
        }
        if (!adLoaded) {
            // The listener is attached before loadAd so it is in place when the load result
            // arrives.
            mAdView.setEmptyRemoteADListener(new MediaCastAdListener(this));
            adLoaded = true;
            mAdView.loadAd(this, NativeAdStyles.NATIVE_AD, "NavLarge_MediaCast");
        }
        // Both branches hide the loading animation and show the connection icon; only its selected
        // state differs, taken from isConnected().
        if (isConnected()) {
            mLoading.cancelAnimation();
            mLoading.setVisibility(View.GONE);
            mConnectStatus.setVisibility(View.VISIBLE);
            mConnectStatus.setSelected(true);
        } else {
            mLoading.cancelAnimation();
            mLoading.setVisibility(View.GONE);
            mConnectStatus.setVisibility(View.VISIBLE);
            mConnectStatus.setSelected(false);
        }
        // If the manager still reports playing, the button is shown as playing and playback is
        // resumed; otherwise the button keeps its layout default.
        if (MediaPlayerManager.getInstance().isPlaying()) {
            mPlayOrPause.setSelected(true);
            MediaPlayerManager.getInstance().resumePlayback();
        }
        // The random-play flag defaults to false, so a fresh install shows the sequential-order
        // icon.
        boolean isRandomPlay = (boolean) PrefsUtils.getPref(this, "is_open_random_play", false);
        if (isRandomPlay) {
            mRandomOrOrder.setImageResource(R.drawable.ic_media_ctrl_random);
        } else {
            mRandomOrOrder.setImageResource(R.drawable.ic_media_ctrl_order);
        }
        AdManager.instance.resumeAd(mAdView);
    }

    /**
     * Runs on the main thread, so it can touch views directly; isFinishing stops updates while the
     * activity is closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playEvent(EventMessage event) {
        if (isFinishing()) {
            return;
        }
        // A progressbar event carries the played position as a boxed long in milliseconds, the
        // same unit as the bar's max, e.g. 65000 shows as the formatted time of 65 seconds and
        // sets progress to 65000.
        if (event.type.equals("progressbar")) {
            mPlayedTime.setText(TimeFormatter.formatTime((long) event.value));
            mProgressBar.setProgress(((int) (long) event.value));
        }
        // Playing shows the play/pause button as selected; Finished swaps it for the replay
        // button; Paused only deselects it and keeps the replay button as it is.
        if (event.type.equals("CommonActivity") && event.key.equals("playState")) {
            if (event.value.equals(MediaControl.PlayStateStatus.Playing)) {
                mPlayOrPause.setSelected(true);
                mPlayOrPause.setVisibility(View.VISIBLE);
                mReplay.setVisibility(View.INVISIBLE);
            } else if (event.value.equals(MediaControl.PlayStateStatus.Finished)) {
                mPlayOrPause.setSelected(false);
                mPlayOrPause.setVisibility(View.INVISIBLE);
                mReplay.setVisibility(View.VISIBLE);
            } else if (event.value.equals(MediaControl.PlayStateStatus.Paused)) {
                mPlayOrPause.setSelected(false);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshMediaInfo() {
        // Reads the item at the manager's current index, so callers must update that index before
        // calling this, as the next and previous handlers do.
        mTitle.setText(MediaPlayerManager.getInstance().playlist.get(MediaPlayerManager.getInstance().currentIndex).title);
        // Duration rounded down to whole seconds, in milliseconds
        int duration = (int) MediaPlayerManager.getInstance().playlist.get(MediaPlayerManager.getInstance().currentIndex).duration / 1000 * 1000;
        // For example, a duration of 185432 ms becomes 185000, so the bar's max and the duration
        // label both show whole seconds.
        mProgressBar.setMax(duration);
        // The played-time label is reset to zero for the new item; progress events update it
        // afterwards.
        mPlayedTime.setText("0:00");
        mDuration.setText(TimeFormatter.formatTime(duration));
    }

    /**
     * Runs 6 seconds after a Wi-Fi connection is reported; it replaces the loading animation with
     * the connection icon, selected according to isConnected() at that moment, and does nothing
     * once the activity is finishing.
     */
    public static void updateConnectStatus(MediaCastActivity mInstance) {
        if (!mInstance.isFinishing()) {
            mInstance.mLoading.cancelAnimation();
            mInstance.mLoading.setVisibility(View.GONE);
            mInstance.mConnectStatus.setVisibility(View.VISIBLE);
            mInstance.mConnectStatus.setSelected(isConnected());
        }
    }
    /**
     * Takes the activity explicitly because it is static; a connected report starts the loading
     * animation and defers the icon to updateConnectStatus, while a disconnected report shows the
     * unselected icon at once.
     */
    public static void setConnectionState(MediaCastActivity mInstance, boolean connected) {
        // The first broadcast after registering only reports the current state
        if (mInstance.suppressStatusUpdate) {
            mInstance.suppressStatusUpdate = false;
        } else {
            if (connected) {
                mInstance.mLoading.setVisibility(View.VISIBLE);
                // Opaque white, applied through KeyPath("**") to every layer of the animation.
                SimpleColorFilter filter = new SimpleColorFilter(Color.WHITE);
                mInstance.mLoading.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filter));
                mInstance.mLoading.playAnimation();
                mInstance.mConnectStatus.setVisibility(View.INVISIBLE);
                // The delayed task is posted on the icon view, so it runs on the main thread after
                // 6000 ms.
                mInstance.mConnectStatus.postDelayed(() -> updateConnectStatus(mInstance), 6000);
            } else {
                mInstance.mLoading.cancelAnimation();
                mInstance.mLoading.setVisibility(View.GONE);
                mInstance.mConnectStatus.setVisibility(View.VISIBLE);
                mInstance.mConnectStatus.setSelected(false);
            }
        }
    }

    /**
     * Adds the action name to a click event whose name depends on whether video or audio is
     * playing; other media types log nothing.
     */
    public static void reportControlClick(String action) {
        if (MediaPlayerManager.getInstance().mediaType == MediaPlayerManager.MediaType.VIDEO) {
            Analytics.logEvent("cast_video_play_control_btn_click", action);
        } else if (MediaPlayerManager.getInstance().mediaType == MediaPlayerManager.MediaType.AUDIO) {
            Analytics.logEvent("cast_music_play_control_btn_click", action);
        }
    }

    /**
     * One handler serves all listed control buttons; each case first logs the action, then acts.
     */
    @OnClick({R.id.iv_media_back, R.id.iv_media_ctrl_rewind, R.id.iv_media_ctrl_first_forward, R.id.iv_media_ctrl_pre, R.id.iv_media_ctrl_next, R.id.iv_media_ctrl_power, R.id.iv_media_ctrl_replay, R.id.iv_media_ctrl_play_pause, R.id.iv_media_ctrl_vol_up, R.id.iv_media_ctrl_vol_down, R.id.iv_media_ctrl_random})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_media_back:
                reportControlClick("back");
                onBackPressed();
                break;
            case R.id.iv_media_ctrl_first_forward:
                reportControlClick("forward");
                if (MediaPlayerManager.getInstance().mediaControl != null) {
                    // Seeks 15 seconds ahead from the bar's position; past the end it seeks to 0,
                    // e.g. max 185000 and progress 175000 give 190000, which becomes 0, while
                    // progress 170000 seeks to 185000.
                    long position = mProgressBar.getProgress() + 15000;
                    if (position > mProgressBar.getMax())
                        position = 0;
                    MediaPlayerManager.getInstance().mediaControl.seek(position, null);
                }
                break;
            case R.id.iv_media_ctrl_replay:
                reportControlClick("play");
                // Replay swaps the buttons back and restarts the item at the current index through
                // playMedia.
                mReplay.setVisibility(View.INVISIBLE);
                mPlayOrPause.setVisibility(View.VISIBLE);
                MediaPlayerManager.getInstance().playMedia(this, MediaPlayerManager.getInstance().playlist.get(MediaPlayerManager.getInstance().currentIndex), null);
                break;
            case R.id.iv_media_ctrl_rewind:
                reportControlClick("rewind");
                if (MediaPlayerManager.getInstance().mediaControl != null) {
                    // Seeks 15 seconds back, clamped at 0, e.g. progress 9000 gives -6000, which
                    // becomes 0.
                    long position = mProgressBar.getProgress() - 15000;
                    if (position < 0)
                        position = 0;
                    MediaPlayerManager.getInstance().mediaControl.seek(position, null);
                }
                break;
            case R.id.iv_media_ctrl_next:
                reportControlClick("next");
                if (MediaPlayerManager.getInstance().hasPlaylist()) {
                    // In random mode any index may come up, including the current one; in order
                    // mode the index moves up by one.
                    boolean isRandomPlay = (boolean) PrefsUtils.getPref(this, "is_open_random_play", false);
                    int nextIndex;
                    if (isRandomPlay) {
                        Random random = new Random();
                        nextIndex = random.nextInt(MediaPlayerManager.getInstance().playlist.size());
                    } else {
                        nextIndex = MediaPlayerManager.getInstance().currentIndex + 1;
                    }
                    // Only the sequential step can pass the end, since nextInt(size) is at most
                    // size - 1; e.g. size 5 and current 4 give 5, which wraps to 0.
                    if (nextIndex > MediaPlayerManager.getInstance().playlist.size() - 1) {
                        nextIndex = 0;
                    }
                    // The index is stored before playMedia and refreshMediaInfo because both read
                    // the item at the current index.
                    MediaPlayerManager.getInstance().setCurrentIndex(nextIndex);
                    MediaPlayerManager.getInstance().playMedia(this, MediaPlayerManager.getInstance().playlist.get(nextIndex), null);
                    refreshMediaInfo();
                }
                break;
            case R.id.iv_media_ctrl_pre:
                reportControlClick("previous");
                if (MediaPlayerManager.getInstance().hasPlaylist()) {
                    boolean isRandomPlay = (boolean) PrefsUtils.getPref(this, "is_open_random_play", false);
                    int preIndex;
                    if (isRandomPlay) {
                        Random random = new Random();
                        preIndex = random.nextInt(MediaPlayerManager.getInstance().playlist.size());
                    } else {
                        preIndex = MediaPlayerManager.getInstance().currentIndex - 1;
                    }
                    // Sequential stepping from index 0 gives -1, which wraps to the last item,
                    // e.g. size 5 gives 4.
                    if (preIndex < 0) {
                        preIndex = MediaPlayerManager.getInstance().playlist.size() - 1;
                    }
                    MediaPlayerManager.getInstance().setCurrentIndex(preIndex);
                    MediaPlayerManager.getInstance().playMedia(this, MediaPlayerManager.getInstance().playlist.get(preIndex), null);
                    refreshMediaInfo();
                }
                break;
            case R.id.iv_media_ctrl_power:
                reportControlClick("exit");
                // Exiting deactivates the manager and resets its index to 0, so the next cast
                // session starts from the first item.
                MediaPlayerManager.getInstance().setActive(false);
                MediaPlayerManager.getInstance().setCurrentIndex(0);
                mPlayOrPause.setSelected(false);
                finish();
                break;
            case R.id.iv_media_ctrl_play_pause:
                reportControlClick("play");
                if (MediaPlayerManager.getInstance().hasPlaylist()) {
                    // The manager's isPlaying decides whether this press pauses or plays; with no
                    // media control nothing is sent.
                    if (MediaPlayerManager.getInstance().isPlaying()) {
                        if (MediaPlayerManager.getInstance().mediaControl != null)
                            MediaPlayerManager.getInstance().mediaControl.pause(new ResponseListener<Object>() {
                                @Override
                                public void onSuccess(Object object) {
                                    // On a successful pause both the manager's play state and the
                                    // button are updated; on error nothing changes.
                                    MediaPlayerManager.getInstance().setPlayState(MediaControl.PlayStateStatus.Paused);
                                    mPlayOrPause.setSelected(false);
                                }

                                @Override
                                public void onError(ServiceCommandError error) {

                                }
                            });
                    } else {
                        if (MediaPlayerManager.getInstance().mediaControl != null) {
                            MediaPlayerManager.getInstance().mediaControl.play(new ResponseListener<Object>() {
                                @Override
                                public void onError(ServiceCommandError error) {

                                }

                                @Override
                                public void onSuccess(Object object) {
                                    // A successful play only selects the button; errors leave the
                                    // UI unchanged.
                                    mPlayOrPause.setSelected(true);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.iv_media_ctrl_vol_up:
                reportControlClick("vol_up");
                // volumeControl is read into a local and null-checked before use; with no volume
                // control the press only logs.
                VolumeControl volumeUp = volumeControl;
                if (volumeUp != null) {
                    volumeUp.volumeUp(null);
                }
                break;
            case R.id.iv_media_ctrl_vol_down:
                reportControlClick("vol_down");
                VolumeControl volumeDown = volumeControl;
                if (volumeDown != null) {
                    volumeDown.volumeDown(null);
                }
                break;
            case R.id.iv_media_ctrl_random:
                reportControlClick("random");
                // Reads the flag, stores its negation, and sets the icon for the new state, so the
                // icon always shows the mode now in force.
                boolean isRandomPlay = (boolean) PrefsUtils.getPref(this, "is_open_random_play", false);
                PrefsUtils.putPref(this, "is_open_random_play", !isRandomPlay);
                if (!isRandomPlay) {
                    mRandomOrOrder.setImageResource(R.drawable.ic_media_ctrl_random);
                } else {
                    mRandomOrOrder.setImageResource(R.drawable.ic_media_ctrl_order);
                }
                break;
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_media_cast;
    }

    /**
     * Created with the activity and registered in onCreate; it calls the static connection methods
     * on its outer instance.
     */
    public final MediaCastActivity.NetworkChangeReceiver networkReceiver = new MediaCastActivity.NetworkChangeReceiver();
    private final class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the connectivity-change action is handled; other registered actions reach this
            // method and are ignored.
            if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                NetworkInfo info = null;
                MediaCastActivity _mActivity = MediaCastActivity.this;
                Object connectivityManager = _mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    info = ((ConnectivityManager) connectivityManager).getActiveNetworkInfo();
                }
                // No connectivity service or no active network counts as disconnected.
                boolean isConnected = info != null && info.isAvailable();
                if (isConnected) {
                    // Only a Wi-Fi network counts as connected; mobile data reports disconnected,
                    // and any other network type leaves the views unchanged.
                    switch (info.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            setConnectionState(_mActivity,false);
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            setConnectionState(_mActivity,true);
                            break;
                    }
                } else {
                    setConnectionState(_mActivity,false);
                }
            }
        }
    }
}
