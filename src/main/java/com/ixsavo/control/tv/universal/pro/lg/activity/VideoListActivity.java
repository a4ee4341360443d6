/*
 * Shows the device's video list and a play bar for the video being cast, and keeps both in step
 * with the shared MediaPlayerManager singleton. onCreate fills the list from MusicDataStore,
 * loading it through MusicLoader when it is empty, and registers ConnectivityReceiver, whose
 * broadcasts drive setConnectingState and a delayed refreshConnectStatus to animate the connection
 * icon. The @Subscribe methods update the highlighted row's progress, the play/pause icon and the
 * connection icon. click handles the toolbar and play bar buttons by calling into
 * MediaPlayerManager and then re-highlighting the row returned by adapter.getLoadingHolder().
 * onResume rebuilds the play bar from the manager's state.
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
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixsavo.control.tv.universal.pro.lg.adapter.VideoListAdapter;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;

import analytics.Analytics;
import event.EventMessage;
import media.MediaPlayerManager;
import media.MusicDataStore;
import media.MusicLoader;
import model.MediaItem;
import web.VideoItemListener;
import app.tools.PrefsUtils;

import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint suppression covers the switch in click, which uses R.id values as case labels.
 */
@SuppressLint("NonConstantResourceId")
public class VideoListActivity extends CommonActivity {

    @BindView(R.id.iv_connect)
    ImageView mConnectStatus;

    @BindView(R.id.tv_toolbar_title)
    TextView mTitle;

    @BindView(R.id.loading)
    LottieAnimationView mLoading;

    @BindView(R.id.rlv_video_list)
    RecyclerView mVideoRlv;

    @BindView(R.id.cl_video_play_bar)
    ConstraintLayout mPlayBar;

    @BindView(R.id.tv_play_bar_name)
    TextView mPlayingName;

    @BindView(R.id.iv_play_bar_play_pause)
    ImageView mPlayOrPause;

    /**
     * The list is final and is only ever filled in place, with each fill followed by
     * notifyDataSetChanged.
     */
    public final ArrayList videos = new ArrayList<MediaItem>();
    public VideoListAdapter adapter;

    /**
     * These hold the row currently shown as playing, plus its cached name and progress views.
     * highlightPlayingHolder and playEvent set them, and onResume and the close button reset their
     * colour and visibility. They stay null until a row is first highlighted, so most uses check
     * them first.
     */
    public VideoListAdapter.VideoHolder playingHolder;
    public TextView playingItemName;
    public ProgressBar playingProgress;

    /**
     * When this is set, onDestroy dismisses it.
     */
    public CastMediaReconnectDialog reconnectDialog;

    /**
     * While this is true, the next setConnectingState call only clears the flag and changes no
     * views.
     */
    public boolean ignoreConnectionChange = false;

    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Turns connectivity broadcasts into setConnectingState calls. No active network, an
     * unavailable network, or mobile data counts as not connected. Wi-Fi starts the connecting
     * animation. Any other network type is ignored. Only the CONNECTIVITY_CHANGE action is acted
     * on.
     */
    class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                VideoListActivity videoListActivity = VideoListActivity.this;
                // If the connectivity service is unavailable, the receiver treats the broadcast
                // the same as having no network.
                ConnectivityManager systemService = (ConnectivityManager) videoListActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = systemService != null ? systemService.getActiveNetworkInfo() : null;
                if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                    VideoListActivity.setConnectingState(videoListActivity, false);
                    return;
                }
                int type = activeNetworkInfo.getType();
                if (type != ConnectivityManager.TYPE_MOBILE) {
                    if (type != ConnectivityManager.TYPE_WIFI) {
                        return;
                    }
                    VideoListActivity.setConnectingState(videoListActivity, true);
                } else {
                    VideoListActivity.setConnectingState(videoListActivity, false);
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_list;
    }

    /**
     * Runs 6 seconds after setConnectingState(true). It stops the loading animation and selects
     * the icon only if CommonActivity.isConnected() is true by then. The isFinishing check skips
     * the view work when the activity is already closing before the delayed call fires.
     */
    public static void refreshConnectStatus(VideoListActivity videoListActivity) {
        if (!videoListActivity.isFinishing()) {
            videoListActivity.mLoading.cancelAnimation();
            videoListActivity.mLoading.setVisibility(View.GONE);
            videoListActivity.mConnectStatus.setVisibility(View.VISIBLE);
            videoListActivity.mConnectStatus.setSelected(CommonActivity.isConnected());
        }
    }

    /**
     * This is static so the receiver can pass in the activity. On true, it swaps the icon for a
     * white loading animation and schedules refreshConnectStatus to decide the final state. On
     * false, it shows the icon unselected straight away.
     */
    public static void setConnectingState(final VideoListActivity videoListActivity, boolean isConnected) {
        if (videoListActivity.ignoreConnectionChange) {
            videoListActivity.ignoreConnectionChange = false;
            return;
        }

        if (isConnected) {
            videoListActivity.mLoading.setVisibility(View.VISIBLE);
            // KeyPath("**") matches every layer, so the colour filter tints the whole animation
            // white.
            videoListActivity.mLoading.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(new SimpleColorFilter(Color.WHITE)));
            videoListActivity.mLoading.playAnimation();
            videoListActivity.mConnectStatus.setVisibility(View.INVISIBLE);
            // The final state is decided later, not now. For example, a Wi-Fi broadcast at t=0
            // keeps the spinner up until t=6s, when isConnected() picks the icon state.
            videoListActivity.mConnectStatus.postDelayed(() -> refreshConnectStatus(videoListActivity), 6000L);
            return;
        }

        videoListActivity.mLoading.cancelAnimation();
        videoListActivity.mLoading.setVisibility(View.GONE);
        videoListActivity.mConnectStatus.setVisibility(View.VISIBLE);
        videoListActivity.mConnectStatus.setSelected(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before registering so the first connectivity broadcast is ignored
        ignoreConnectionChange = true;

        // Several Ethernet, connectivity and Wi-Fi actions are registered, but the receiver reacts
        // only to CONNECTIVITY_CHANGE.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        int sdk = Build.VERSION.SDK_INT;
        BroadcastReceiver broadcastReceiver = this.connectivityReceiver;
        // From API 26, the flagged overload registers the receiver as not exported, so broadcasts
        // sent by other apps are not delivered to it.
        if (sdk >= 26) {
            registerReceiver(broadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, intentFilter);
        }

        mTitle.setText(R.string.video);
        LinearLayoutManager layoutManager = new LinearLayoutManager(VideoListActivity.this);
        mVideoRlv.setLayoutManager(layoutManager);
        // The adapter is created while videos is still empty. Rows appear once videos is filled
        // and notifyDataSetChanged runs.
        adapter = new VideoListAdapter(videos, new VideoItemListener(this));
        mVideoRlv.setAdapter(adapter);

        // MusicDataStore.videoList serves as a shared cache. When it is empty, MusicLoader.load
        // runs a callback that fills it via loadVideos, then copies it into videos and refreshes
        // the adapter on the UI thread. When it already has items, they are copied at once.
        if (MusicDataStore.videoList.isEmpty()) {
            MusicLoader.load(() -> { MusicDataStore.loadVideos(this); runOnUiThread(() -> { videos.addAll(MusicDataStore.videoList); adapter.notifyDataSetChanged(); }); });
        } else {
            videos.clear();
            videos.addAll(MusicDataStore.videoList);
            runOnUiThread(adapter::notifyDataSetChanged);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Tells the shared manager that the list page has closed. The play bar's close button sets
        // the same flag back to false.
        MediaPlayerManager.getInstance().setListPageClosed(true);
        BroadcastReceiver broadcastReceiver = this.connectivityReceiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        DialogFragment dialogFragment = this.reconnectDialog;
        if (dialogFragment != null) {
            // State loss is allowed because this runs during teardown, when the fragment manager
            // may already have saved its state.
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * On every resume it logs an analytics event and resyncs the connection icon. It then shows
     * the play bar only when the manager is not stopped and its media type is VIDEO. Otherwise it
     * hides the bar and resets any highlighted row to white with its progress hidden.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logEvent("cast_video_list_display");
        updateConnectStatus();
        if (!MediaPlayerManager.getInstance().stopped && MediaPlayerManager.getInstance().mediaType == MediaPlayerManager.MediaType.VIDEO) {
            mPlayBar.setVisibility(View.VISIBLE);
            mPlayOrPause.setSelected(MediaPlayerManager.getInstance().isPlaying());
            // The title is read from playList at currentIndex, so currentIndex must be within
            // playList here.
            mPlayingName.setText(MediaPlayerManager.getInstance().playList.get(MediaPlayerManager.getInstance().currentIndex).title);
            MediaPlayerManager.getInstance().resumeProgress();
            // The adapter may return null. In that case highlightPlayingHolder only sets the
            // title.
            highlightPlayingHolder(adapter.getLoadingHolder());
        } else {
            mPlayBar.setVisibility(View.GONE);
            if (playingProgress != null && playingItemName != null) {
                playingProgress.setVisibility(View.GONE);
                playingItemName.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Sets the play bar title from the manager's current item, then moves the highlight. The
     * previous row goes back to white with its progress hidden, and the given row gets green text
     * (#00CE6D) and a visible progress bar. A null holder leaves the highlight where it was.
     */
    public final void highlightPlayingHolder(VideoListAdapter.VideoHolder holder) {
        mPlayingName.setText(MediaPlayerManager.getInstance().playList.get(MediaPlayerManager.getInstance().currentIndex).title);
        if (holder == null) {
            return;
        }

        // A non-null playingHolder marks that the cached name and progress views belong to an
        // earlier row.
        if (playingHolder != null) {
            playingItemName.setTextColor(Color.parseColor("#FFFFFF"));
            playingProgress.setVisibility(View.GONE);
        }

        playingHolder = holder;
        playingItemName = holder.itemView.findViewById(R.id.tv_video_name);
        playingProgress = holder.itemView.findViewById(R.id.progress_video_play);
        playingProgress.setVisibility(View.VISIBLE);
        playingItemName.setTextColor(Color.parseColor("#00CE6D"));
    }

    /**
     * Callback about play result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playEvent(EventMessage eventMessage) {
        // For video progress events, a row is picked up from the adapter only when none is cached
        // yet. Later events reuse that row until highlightPlayingHolder moves it.
        if (eventMessage.type.equals("progressbar")) {
            if (eventMessage.key.equals(MediaPlayerManager.MediaType.VIDEO)) {
                if (playingProgress == null || playingItemName == null) {
                    playingHolder = adapter.getLoadingHolder();
                    if (playingHolder != null) {
                        playingItemName = playingHolder.itemView.findViewById(R.id.tv_video_name);
                        playingItemName.setTextColor(Color.parseColor("#08DA01"));
                        playingProgress = playingHolder.itemView.findViewById(R.id.progress_video_play);
                        playingProgress.setVisibility(View.VISIBLE);
                    }
                }
                if (playingProgress != null) {
                    // The event value is unboxed as a long and narrowed to int, so it must hold a
                    // Long. For example, 42L sets the bar to 42.
                    int progress = (int) ((long) eventMessage.value);
                    playingProgress.setProgress(progress);
                }
            }
        }
        // Play-state events tagged with CommonActivity's simple name drive the play/pause icon.
        // Playing selects it, Finished and Paused unselect it, and any other state leaves it
        // unchanged.
        if (eventMessage.type.equals(CommonActivity.class.getSimpleName())
                && eventMessage.key.equals("playState")) {
            if (eventMessage.value.equals(MediaControl.PlayStateStatus.Playing)) {
                mPlayOrPause.setSelected(true);
            } else if (eventMessage.value.equals(MediaControl.PlayStateStatus.Finished)) {
                mPlayOrPause.setSelected(false);
            } else if (eventMessage.value.equals(MediaControl.PlayStateStatus.Paused)) {
                mPlayOrPause.setSelected(false);
            }
        }
    }

    /**
     * One handler serves all six buttons. The view binding attaches a separate listener to each
     * view, and every listener calls this method. The play/pause, previous and next buttons act
     * only when MediaPlayerManager.canControl() is true.
     */
    @OnClick({R.id.iv_back, R.id.tv_play_bar_name, R.id.iv_play_bar_close, R.id.iv_play_bar_play_pause,
            R.id.iv_play_bar_pre, R.id.iv_play_bar_next})
    public void click(View view) {
        int index;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_play_bar_name:
                openActivity(MediaCastActivity.class, null, false);
                break;
            case R.id.iv_play_bar_close:
                // Resets the manager's index to the first item, clears the list-page-closed flag,
                // then hides the bar and removes the row highlight.
                MediaPlayerManager.getInstance().setCurrentIndex(0);
                MediaPlayerManager.getInstance().setListPageClosed(false);
                mPlayBar.setVisibility(View.GONE);
                if (playingItemName != null) {
                    playingItemName.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if (playingProgress != null) {
                    playingProgress.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_play_bar_play_pause:
                if (MediaPlayerManager.getInstance().canControl()) {
                    // Setting the type to VIDEO makes onResume treat this playback as belonging to
                    // this page's play bar.
                    MediaPlayerManager.getInstance().setMediaType(MediaPlayerManager.MediaType.VIDEO);
                    // Pause and play are sent to the device asynchronously. The icon changes only
                    // in onSuccess, and errors leave it as it was. Only pause also records the
                    // Paused state in the manager.
                    if (MediaPlayerManager.getInstance().isPlaying()) {
                        if (MediaPlayerManager.getInstance().mediaControl != null) {
                            MediaPlayerManager.getInstance().mediaControl.pause(new ResponseListener<Object>() {
                                public final void onSuccess(Object obj) {
                                    MediaPlayerManager.getInstance().setPlayState(MediaControl.PlayStateStatus.Paused);
                                    mPlayOrPause.setSelected(false);
                                }

                                public final void onError(ServiceCommandError serviceCommandError) {
                                }
                            });
                        }
                    } else {
                        if (MediaPlayerManager.getInstance().mediaControl != null) {
                            MediaPlayerManager.getInstance().mediaControl.play(new ResponseListener<Object>() {
                                public final void onSuccess(Object obj) {
                                    mPlayOrPause.setSelected(true);
                                }

                                public final void onError(ServiceCommandError serviceCommandError) {
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.iv_play_bar_pre:
                if (MediaPlayerManager.getInstance().canControl()) {
                    // With random play on, any index may be picked, including the current one.
                    // Otherwise the index steps back by one and wraps: from 0 it becomes -1, then
                    // playList.size() - 1, which is 4 in a five-item list.
                    boolean randomPlay = (Boolean) PrefsUtils.getPref(this, "is_open_random_play", Boolean.FALSE);
                    if (randomPlay) {
                        index = new Random().nextInt(MediaPlayerManager.getInstance().playList.size());
                    } else {
                        index = MediaPlayerManager.getInstance().currentIndex - 1;
                    }
                    if (index < 0) {
                        index = MediaPlayerManager.getInstance().playList.size() - 1;
                    }
                    // The index is stored before play runs, because highlightPlayingHolder reads
                    // the title back through currentIndex.
                    MediaPlayerManager.getInstance().setCurrentIndex(index);
                    MediaPlayerManager.getInstance().play(this, MediaPlayerManager.getInstance().playList.get(index), null);
                    highlightPlayingHolder(adapter.getLoadingHolder());
                }
                break;
            case R.id.iv_play_bar_next:
                if (MediaPlayerManager.getInstance().canControl()) {
                    boolean randomPlay = (Boolean) PrefsUtils.getPref(this, "is_open_random_play", Boolean.FALSE);
                    if (randomPlay) {
                        index = new Random().nextInt(MediaPlayerManager.getInstance().playList.size());
                    } else {
                        index = MediaPlayerManager.getInstance().currentIndex + 1;
                    }
                    // Next wraps forward. In a five-item list, index 4 steps to 5, which exceeds
                    // size - 1 = 4, so it becomes 0.
                    if (index > MediaPlayerManager.getInstance().playList.size() - 1) {
                        index = 0;
                    }
                    MediaPlayerManager.getInstance().setCurrentIndex(index);
                    MediaPlayerManager.getInstance().play(this, MediaPlayerManager.getInstance().playList.get(MediaPlayerManager.getInstance().currentIndex), null);
                    highlightPlayingHolder(adapter.getLoadingHolder());
                }
                break;
        }
    }

    /**
     * Receives plain String events. Only the reconnect and disconnect keys refresh the icon, and
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mediaReconnect(String key) {
        switch (key) {
            case "media_cast_reconnected":
            case "media_cast_disconnected":
                updateConnectStatus();
                break;
        }
    }

    /**
     * Both branches stop the animation and show the icon. Only the selected state, which mirrors
     * isConnected, differs.
     */
    public final void updateConnectStatus() {
        // Unlike setConnectingState, this never shows the loading animation. It reflects
        // isConnected() immediately.
        if (CommonActivity.isConnected()) {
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
    }
}
