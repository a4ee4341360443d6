/*
 * Shows the device's music list with a play bar that drives audio casting through the shared
 * MediaPlayerManager singleton. onCreate registers a network receiver and fills the list from
 * MusicDataStore, loading it first when the store is empty. onResume, the click handler and the
 * EventBus handlers then keep the play bar, the connection icon and the playing row in step with
 * the player. The playing row's views are cached in playingAnimView, playedTimeView and
 * durationView, so the highlight can move from the old row to the new one when the track changes.
 * Network broadcasts go through setConnectingState, which shows a loading animation and checks the
 * connection again six seconds later.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.ixsavo.control.tv.universal.pro.lg.adapter.MusicListAdapter;
import com.ixsavo.control.tv.universal.pro.lg.common.ClearEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;

import time.TimeFormatter;
import app.tools.PrefsUtils;
import analytics.Analytics;
import media.MediaPlayerManager;
import media.MusicDataStore;
import media.MusicLoader;
import event.EventMessage;
import app.remote.ui.MusicItemListener;

import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MusicListActivity extends CommonActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTitle;
    @BindView(R.id.loading)
    LottieAnimationView mLoading;
    @BindView(R.id.iv_connect)
    ImageView mConnectStatus;
    @BindView(R.id.rlv_music_list)
    RecyclerView mMusicRlv;
    @BindView(R.id.rlv_music_list_search)
    RecyclerView mMusicSearchRlv;
    @BindView(R.id.search_music)
    ClearEditText mSearchView;
    @BindView(R.id.cl_music_play_bar)
    ConstraintLayout mPlayBar;
    @BindView(R.id.tv_play_bar_name)
    TextView mPlayingName;
    @BindView(R.id.iv_play_bar_play_pause)
    ImageView mPlayOrPause;
    /**
     * Views of the highlighted row, cached by bindPlayingHolder or lazily by playEvent. They stay
     * null until a row is bound, so the other methods check them for null before use.
     */
    public LottieAnimationView playingAnimView;
    public TextView playedTimeView;
    public TextView durationView;
    /**
     * Static, so the screen's helpers reach it; onDestroy clears it, so it does not keep a closed
     * screen's row.
     */
    @SuppressLint("StaticFieldLeak")
    public static MusicListAdapter.MusicHolder playingHolder;
    /**
     * Adapter over musicList, created in onCreate; onResume, the skip buttons and playEvent ask it
     * for the holder of the playing row.
     */
    public MusicListAdapter musicAdapter;
    public MusicListAdapter searchAdapter;
    public CastMediaReconnectDialog reconnectDialog;
    /**
     * Backing list of musicAdapter, filled from MusicDataStore.items either at once or after the
     * background load finishes, on the UI thread.
     */
    public final ArrayList musicList = new ArrayList();
    // Skips the first connectivity broadcast, delivered right after the receiver is registered
    public boolean suppressConnectChange = false;
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls stay paired over the
     * activity's lifetime.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Single handler for the toolbar back arrow and the five play-bar controls; the binding's
     * listeners all route here and the view id picks the action. Play, pause and skip do nothing
     * while MediaPlayerManager reports no connection.
     */
    @OnClick({R.id.iv_back, R.id.tv_play_bar_name, R.id.iv_play_bar_play_pause, R.id.iv_play_bar_pre, R.id.iv_play_bar_next, R.id.iv_play_bar_close})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_play_bar_name:
                openActivity(MediaCastActivity.class, null, false);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            // Toggle: when playing, it sends pause and on success records Paused and unselects the
            // button; otherwise it sends play and selects the button on success. Errors leave the
            // button unchanged. The session is marked as AUDIO before either command.
            case R.id.iv_play_bar_play_pause:
                if (MediaPlayerManager.getInstance().isConnected()) {
                    MediaPlayerManager.getInstance().setMediaType(MediaPlayerManager.MediaType.AUDIO);
                    if (MediaPlayerManager.getInstance().isPlaying()) {
                        if (MediaPlayerManager.getInstance().mediaControl != null) {
                            MediaPlayerManager.getInstance().mediaControl.pause(new ResponseListener<Object>() {
                                @Override
                                public void onSuccess(Object object) {
                                    MediaPlayerManager.getInstance().setPlayState(MediaControl.PlayStateStatus.Paused);
                                    mPlayOrPause.setSelected(false);
                                }

                                @Override
                                public void onError(ServiceCommandError error) {
                                }
                            });
                            return;
                        }
                        return;
                    }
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
                        return;
                    }
                    return;
                }
                return;
            // In random mode any index in [0, size) can be picked, the current one included;
            // otherwise it steps back one. Below zero wraps to the last track, e.g. index 0 of 5
            // tracks becomes 4.
            case R.id.iv_play_bar_pre:
                if (MediaPlayerManager.getInstance().isConnected()) {
                    int preIndex = 0;
                    if ((Boolean) PrefsUtils.getPref(this, "is_open_random_play", Boolean.FALSE)) {
                        preIndex = new Random().nextInt(MediaPlayerManager.getInstance().playlist.size());
                    } else {
                        preIndex = MediaPlayerManager.getInstance().currentIndex - 1;
                    }
                    if (preIndex < 0) {
                        preIndex = MediaPlayerManager.getInstance().playlist.size() - 1;
                    }
                    MediaPlayerManager.getInstance().setCurrentIndex(preIndex);
                    // Plays the chosen item, then moves the row highlight to whatever holder the
                    // adapter now reports as playing.
                    MediaPlayerManager.getInstance().playMedia(this, MediaPlayerManager.getInstance().playlist.get(preIndex), null);
                    bindPlayingHolder(musicAdapter.getPlayingHolder());
                    return;
                }
                return;
            // Mirrors previous: past the end wraps to the start, e.g. index 4 of 5 tracks becomes
            // 0.
            case R.id.iv_play_bar_next:
                if (MediaPlayerManager.getInstance().isConnected()) {
                    int nextIndex = 0;
                    if ((Boolean) PrefsUtils.getPref(this, "is_open_random_play", Boolean.FALSE)) {
                        nextIndex = new Random().nextInt(MediaPlayerManager.getInstance().playlist.size());
                    } else {
                        nextIndex = MediaPlayerManager.getInstance().currentIndex + 1;
                    }
                    if (nextIndex > MediaPlayerManager.getInstance().playlist.size() - 1) {
                        nextIndex = 0;
                    }
                    MediaPlayerManager.getInstance().setCurrentIndex(nextIndex);
                    MediaPlayerManager.getInstance().playMedia(this, MediaPlayerManager.getInstance().playlist.get(nextIndex), null);
                    bindPlayingHolder(musicAdapter.getPlayingHolder());
                    return;
                }
                return;
            // Resets the index to 0, calls updateState(false), hides the bar and clears the row
            // highlight: animation hidden, played time gone, duration back to the idle color.
            case R.id.iv_play_bar_close:
                MediaPlayerManager.getInstance().setCurrentIndex(0);
                MediaPlayerManager.getInstance().updateState(false);
                mPlayBar.setVisibility(View.GONE);
                if (playingAnimView != null) {
                    playingAnimView.setVisibility(View.INVISIBLE);
                }
                if (playedTimeView != null) {
                    playedTimeView.setVisibility(View.GONE);
                }
                if (durationView != null) {
                    durationView.setTextColor(Color.parseColor("#6C6C6C"));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * String events arrive on the main thread; reconnection and disconnection both just redraw the
     * icon from the current state, and any other string is ignored.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void mediaReconnect(String event) {
        switch (event) {
            case "media_cast_reconnected":
            case "media_cast_disconnected":
                refreshConnectStatus();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before registerReceiver, so that setConnectingState skips the first
        // delivered change and the screen does not open in the connecting animation.
        suppressConnectChange = true;
        // Only CONNECTIVITY_CHANGE is acted on in onReceive; the other actions reach the receiver
        // and are dropped there.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        // From API 26 the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(connectivityReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectivityReceiver, intentFilter);
        }
        mTitle.setText(R.string.music);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mMusicRlv.setLayoutManager(linearLayoutManager);
        musicAdapter = new MusicListAdapter(musicList, new MusicItemListener(this));
        mMusicRlv.setAdapter(musicAdapter);
        // When the store is empty, MusicLoader runs the load and the list update is posted to the
        // UI thread, because the RecyclerView and its data must change there. Otherwise the cached
        // items are copied in at once.
        if (MusicDataStore.items.isEmpty()) {
            MusicLoader.load(() -> { MusicDataStore.loadAudio(this); runOnUiThread(() -> { musicList.addAll(MusicDataStore.items); musicAdapter.notifyDataSetChanged(); }); });
        } else {
            musicList.clear();
            musicList.addAll(MusicDataStore.items);
            runOnUiThread(musicAdapter::notifyDataSetChanged);
        }
        if (mSearchView != null) {
            mSearchView.setOnFocusChangeListener(new MusicSearchFocusListener(this));
            mSearchView.addTextChangedListener(new MusicSearchTextWatcher(this));
            mSearchView.setOnEditorActionListener(new MusicSearchEditorActionListener(this));
        }
    }

    /**
     * Calls updateState(true) on the player, unregisters the receiver, dismisses any reconnect
     * dialog even after state was saved, and clears the static holder.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayerManager.getInstance().updateState(true);
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        if (reconnectDialog != null) {
            reconnectDialog.dismissAllowingStateLoss();
        }
        playingHolder = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music_list;
    }

    /**
     * Redraws what may have changed while away: first the connection icon, then either the play
     * bar for an unstopped audio session, or a hidden bar with the row highlight cleared.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logEvent("cast_music_list_display");
        refreshConnectStatus();
        if (!MediaPlayerManager.getInstance().stopped && MediaPlayerManager.getInstance().mediaType == MediaPlayerManager.MediaType.AUDIO) {
            mPlayBar.setVisibility(View.VISIBLE);
            mPlayOrPause.setSelected(MediaPlayerManager.getInstance().isPlaying());
            // Relies on currentIndex lying inside the playlist whenever an audio session is not
            // stopped.
            mPlayingName.setText(MediaPlayerManager.getInstance().playlist.get(MediaPlayerManager.getInstance().currentIndex).title);
            MediaPlayerManager.getInstance().refreshProgress();
            bindPlayingHolder(musicAdapter.getPlayingHolder());
            return;
        }
        mPlayBar.setVisibility(View.GONE);
        if (playingAnimView != null && playedTimeView != null && durationView != null) {
            playingAnimView.setVisibility(View.INVISIBLE);
            playedTimeView.setVisibility(View.GONE);
            durationView.setTextColor(Color.parseColor("#6C6C6C"));
        }
    }

    /**
     * Handles two kinds of EventMessage. An AUDIO "progressbar" event updates the playing row's
     * played time, first finding and highlighting that row if its views are not cached. A
     * "playState" event selects the button for Playing, unselects it for Finished or Paused, and
     * leaves it alone for other states.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void playEvent(EventMessage event) {
        if (event.type.equals("progressbar") && event.key.equals(MediaPlayerManager.MediaType.AUDIO)) {
            if (playingAnimView == null || playedTimeView == null || durationView == null) {
                playingHolder = musicAdapter.getPlayingHolder();
                if (playingHolder != null) {
                    playingAnimView = playingHolder.itemView.findViewById(R.id.lottie_music_playing);
                    playingAnimView.setVisibility(View.VISIBLE);
                    playedTimeView = playingHolder.itemView.findViewById(R.id.tv_music_played_time);
                    playedTimeView.setVisibility(View.VISIBLE);
                    playedTimeView.setTextColor(Color.parseColor("#FFFFFF"));
                    durationView = playingHolder.itemView.findViewById(R.id.tv_music_duration);
                    durationView.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
            if (playedTimeView != null) {
                // The value is cast to Long, so progress events must carry a Long or this throws
                // ClassCastException.
                playedTimeView.setText(TimeFormatter.format((Long)event.value) + "/");
            }
        }
        if (event.type.equals("CommonActivity") && event.key.equals("playState")) {
            if (event.value.equals(MediaControl.PlayStateStatus.Playing)) {
                mPlayOrPause.setSelected(true);
            } else if (event.value.equals(MediaControl.PlayStateStatus.Finished)) {
                mPlayOrPause.setSelected(false);
            } else if (event.value.equals(MediaControl.PlayStateStatus.Paused)) {
                mPlayOrPause.setSelected(false);
            }
        }
    }

    /**
     * Updates the bar title from the manager's current index, then returns if no row is on screen
     * for it. Otherwise it resets the previously cached row to idle before caching and
     * highlighting the new row's animation, played time and duration. The parameter shadows the
     * static field, hence the class-qualified assignment.
     */
    public final void bindPlayingHolder(final MusicListAdapter.MusicHolder playingHolder) {
        mPlayingName.setText(MediaPlayerManager.getInstance().playlist.get(MediaPlayerManager.getInstance().currentIndex).title);
        if (playingHolder == null) {
            return;
        }
        if (playingAnimView != null && playedTimeView != null && durationView != null) {
            playingAnimView.setVisibility(View.INVISIBLE);
            playedTimeView.setVisibility(View.GONE);
            durationView.setTextColor(Color.parseColor("#6C6C6C"));
        }
        MusicListActivity.playingHolder = playingHolder;
        playingAnimView = playingHolder.itemView.findViewById(R.id.lottie_music_playing);
        playingAnimView.setVisibility(View.VISIBLE);
        playedTimeView = playingHolder.itemView.findViewById(R.id.tv_music_played_time);
        playedTimeView.setTextColor(Color.parseColor("#FFFFFF"));
        playedTimeView.setVisibility(View.VISIBLE);
        durationView = playingHolder.itemView.findViewById(R.id.tv_music_duration);
        durationView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Both branches stop the loading animation and show the icon; only the selected state differs,
     * and selected means connected.
     */
    public final void refreshConnectStatus() {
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
    }

    /**
     * The first call after onCreate only clears suppressConnectChange. connecting=true shows the
     * loading animation tinted white on every layer (KeyPath "**") and hides the icon until
     * updateConnectStatus runs six seconds later; false shows the disconnected icon at once.
     */
    public static void setConnectingState(MusicListActivity activity, boolean connecting) {
        if (activity.suppressConnectChange) {
            activity.suppressConnectChange = false;
            return;
        }

        if (connecting) {
            activity.mLoading.setVisibility(View.VISIBLE);

            SimpleColorFilter color = new SimpleColorFilter(Color.WHITE);
            KeyPath matchAll = new KeyPath("**");
            LottieValueCallback<android.graphics.ColorFilter> cValue = new LottieValueCallback<>(color);
            activity.mLoading.addValueCallback(matchAll, LottieProperty.COLOR_FILTER, cValue);
            activity.mLoading.playAnimation();
            activity.mConnectStatus.setVisibility(View.INVISIBLE);
            // Posted on the icon view, so the check runs on the UI thread; updateConnectStatus
            // skips its work if the screen is finishing by then.
            activity.mConnectStatus.postDelayed(() -> updateConnectStatus(activity), 6000L);
        } else {
            activity.mLoading.cancelAnimation();
            activity.mLoading.setVisibility(View.GONE);
            activity.mConnectStatus.setVisibility(View.VISIBLE);
            activity.mConnectStatus.setSelected(false);
        }
    }

    /**
     * Ends a connecting phase: unless the activity is finishing, it hides the animation and shows
     * the icon selected according to isConnected().
     */
    public static void updateConnectStatus(MusicListActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        activity.mLoading.cancelAnimation();
        activity.mLoading.setVisibility(View.GONE);
        activity.mConnectStatus.setVisibility(View.VISIBLE);
        activity.mConnectStatus.setSelected(isConnected());
    }

    /**
     * Inner class, so it reaches the activity's fields and static helpers through
     * MusicListActivity.this.
     */
    private final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                MusicListActivity activity = MusicListActivity.this;
                ConnectivityManager cm = (ConnectivityManager)
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE);

                // A missing ConnectivityManager or no active network falls through to the
                // disconnected state below.
                NetworkInfo info = (cm != null) ? cm.getActiveNetworkInfo() : null;

                if (info != null && info.isAvailable()) {
                    // Wi-Fi starts the connecting state, mobile counts as disconnected, and any
                    // other type changes nothing.
                    int type = info.getType();
                    if (type != ConnectivityManager.TYPE_MOBILE) {
                        if (type == ConnectivityManager.TYPE_WIFI) {
                            setConnectingState(activity, true);
                        }
                    } else {
                        setConnectingState(activity, false);
                    }
                } else {
                    setConnectingState(activity, false);
                }
            }
        }
    }
}
