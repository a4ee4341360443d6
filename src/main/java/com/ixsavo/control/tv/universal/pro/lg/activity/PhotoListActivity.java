/*
 * Shows the device's photos as a two-column grid of albums and a three-column grid of every photo,
 * with a tab row to switch between them and a drill-down into one album's photos. Albums come from
 * MusicDataStore, loaded through MusicLoader on first use, and are copied into the shared albums
 * list before either grid is built. A connectivity receiver and EventBus subscriptions drive the
 * connection icon: Wi-Fi plays a loading animation for six seconds, and other changes set the icon
 * from CommonActivity.isConnected(). A play bar reflects and controls the MediaPlayerManager
 * singleton when it holds photos.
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
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.service.capability.MediaControl;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.PhotoAlbumAdapter;
import com.ixsavo.control.tv.universal.pro.lg.adapter.PhotoListAdapter;
import com.ixsavo.control.tv.universal.pro.lg.common.RlvItemDecoration;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;

import app.remote.ui.PhotoItemListener;
import app.remote.ui.PlayTimeoutRunnable;

import analytics.Analytics;

import media.MediaPlayerManager;
import media.MusicDataStore;
import media.MusicLoader;

import model.PhotoAlbum;

import event.EventMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"NonConstantResourceId"})
public class PhotoListActivity extends CommonActivity {
  @BindView(R.id.tv_photo_album)
  TextView mAlbum;
  @BindView(R.id.v_photo_album_bar)
  View mAlbumBar;
  @BindView(R.id.rlv_photo_album_list)
  RecyclerView mAlbumListRlv;
  @BindView(R.id.rlv_photo_album)
  RecyclerView mAlbumRlv;
  @BindView(R.id.tv_photo_all)
  TextView mAllPhoto;
  @BindView(R.id.v_photo_all_bar)
  View mAllPhotoBar;
  @BindView(R.id.rlv_photo_all)
  RecyclerView mAllPhotoRlv;
  @BindView(R.id.cl_photo_list_type)
  ConstraintLayout mClListType;
  @BindView(R.id.iv_connect)
  ImageView mConnectStatus;
  @BindView(R.id.loading)
  LottieAnimationView mLoading;
  @BindView(R.id.cl_photo_play_bar)
  ConstraintLayout mPlayBar;
  @BindView(R.id.iv_play_bar_play_pause)
  ImageView mPlayOrPause;
  @BindView(R.id.tv_play_bar_name)
  TextView mPlayingName;
  @BindView(R.id.tv_toolbar_title)
  TextView mTitle;
  public PhotoListAdapter albumListAdapter;
  public PhotoListAdapter allPhotoAdapter;
  public CastMediaReconnectDialog reconnectDialog;

  // Reacts only to the connectivity-change action, although registerBroadcast also subscribes to
  // Wi-Fi and Ethernet actions; broadcasts of those other actions reach this method and are
  // ignored.
  private class ConnectivityReceiver extends BroadcastReceiver {
    private ConnectivityReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
        // Without a ConnectivityManager or an available active network, the icon is set to
        // disconnected.
        ConnectivityManager connectivityManager = (ConnectivityManager) PhotoListActivity.this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo;
        if (connectivityManager != null) {
          activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
          activeNetworkInfo = null;
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
          int type = activeNetworkInfo.getType();
          // Network types other than mobile data and Wi-Fi leave the status icon as it is.
          if (type == ConnectivityManager.TYPE_MOBILE) {
            updateStatus(PhotoListActivity.this, false);
          } else if (type == ConnectivityManager.TYPE_WIFI) {
            updateStatus(PhotoListActivity.this, true);
          }
        } else {
          updateStatus(PhotoListActivity.this, false);
        }
      }
    }
  }

  // Created in the constructor, registered in onCreate and unregistered in onDestroy, so one
  // instance serves the activity's whole life.
  public final ConnectivityReceiver connectivityReceiver;
  // Filled in onCreate and read by setupRecyclerViews, which hands it to the album adapter, and by
  // setupAllPhotos, which flattens it.
  public final ArrayList albums = new ArrayList<>();
  // Set to true in onCreate just before the receiver is registered, and cleared by the first
  // updateStatus call.
  public boolean skipNextNetworkChange = false;

  public PhotoListActivity() {
    this.connectivityReceiver = new ConnectivityReceiver();
  }

  // Runs six seconds after updateStatus starts the Wi-Fi loading animation; the isFinishing check
  // keeps the delayed call from touching an activity that is closing.
  public static void finishLoading(PhotoListActivity activity) {
    if (!activity.isFinishing()) {
      activity.mLoading.cancelAnimation();
      activity.mLoading.setVisibility(View.GONE);
      activity.mConnectStatus.setVisibility(View.VISIBLE);
      // The selected state marks the icon as connected.
      activity.mConnectStatus.setSelected(CommonActivity.isConnected());
    }
  }

  // Must run after albums is filled, since the album adapter is built over that list. The
  // album-content grid gets only a layout manager and spacing here; its adapter is set in
  // openAlbum when an album is tapped.
  public final void setupRecyclerViews() {
    PhotoAlbumAdapter photoAlbumAdapter = new PhotoAlbumAdapter(albums);
    GridLayoutManager albumLayoutManager = new GridLayoutManager(this, 2);
    mAlbumRlv.setLayoutManager(albumLayoutManager);
    mAlbumRlv.addItemDecoration(new RlvItemDecoration(this, 6.5f, 6.0f, 0.0f, 6.0f));
    mAlbumRlv.setAdapter(photoAlbumAdapter);

    GridLayoutManager albumListLayoutManager = new GridLayoutManager(this, 3);
    mAlbumListRlv.setLayoutManager(albumListLayoutManager);
    mAlbumListRlv.addItemDecoration(new RlvItemDecoration(this, 6.5f, 4.0f, 0.0f, 4.0f));
    
    photoAlbumAdapter.setOnItemClickListener((adapter, view, position) -> openAlbum(this, adapter, position));
  }

  // Flattens the photos of all albums, in album order, into one list, so two albums of 3 and 2
  // photos give 5 items with the second album's photos last.
  public final void setupAllPhotos() {
    ArrayList allPhotos = new ArrayList<>();
    for (PhotoAlbum album : (ArrayList<PhotoAlbum>) albums) {
      allPhotos.addAll(album.photos);
    }
    // The item listener gets the same list as the adapter, so positions it receives index into the
    // flattened list.
    allPhotoAdapter = new PhotoListAdapter(allPhotos, new PhotoItemListener(this, allPhotos));
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
    mAllPhotoRlv.setLayoutManager(gridLayoutManager);
    mAllPhotoRlv.addItemDecoration(new RlvItemDecoration(this, 6.5f, 4.0f, 0.0f, 4.0f));
    mAllPhotoRlv.setAdapter(allPhotoAdapter);
  }

  // Wi-Fi starts the loading animation and hides the icon until finishLoading runs; mobile data or
  // no network stops any animation and shows the icon as disconnected at once.
  public static void updateStatus(PhotoListActivity activity, boolean status) {
    // The first broadcast after registering only reports the current state
    if (activity.skipNextNetworkChange) {
      activity.skipNextNetworkChange = false;
    } else if (status) {
      activity.mLoading.setVisibility(View.VISIBLE);
      // Tints every layer of the Lottie animation white through the wildcard key path.
      activity.mLoading.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(new SimpleColorFilter(Color.WHITE)));
      activity.mLoading.playAnimation();
      activity.mConnectStatus.setVisibility(View.INVISIBLE);
      activity.mConnectStatus.postDelayed(() -> finishLoading(activity), 6000);
    } else {
      activity.mLoading.cancelAnimation();
      activity.mLoading.setVisibility(View.GONE);
      activity.mConnectStatus.setVisibility(View.VISIBLE);
      activity.mConnectStatus.setSelected(false);
    }
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_photo_list;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must be set before registerBroadcast so the first updateStatus call is swallowed.
    skipNextNetworkChange = true;
    registerBroadcast();
    // With an empty cache, albums are loaded through MusicLoader and the grids are built in a
    // UI-thread callback once loading ends; otherwise the cached albums are copied and the grids
    // built right away.
    if (MusicDataStore.photoAlbums.isEmpty()) {
      MusicLoader.execute(() -> { MusicDataStore.loadPhotoAlbums(this); runOnUiThread(() -> { albums.addAll(MusicDataStore.photoAlbums); setupRecyclerViews(); setupAllPhotos(); }); });
    } else {
      albums.clear();
      albums.addAll(MusicDataStore.photoAlbums);
      runOnUiThread(() -> { setupRecyclerViews(); setupAllPhotos(); });
    }
    mTitle.setText(R.string.photo);
    // A change duration of zero stops items flashing when the adapters refresh them.
    if (mAllPhotoRlv.getItemAnimator() != null) {
      mAllPhotoRlv.getItemAnimator().setChangeDuration(0);
    }
    if (mAlbumRlv.getItemAnimator() != null) {
      mAlbumRlv.getItemAnimator().setChangeDuration(0);
    }
    if (mAlbumListRlv.getItemAnimator() != null) {
      mAlbumListRlv.getItemAnimator().setChangeDuration(0);
    }
    // The all-photos tab is the one shown first, matching the event logged when that tab is
    // chosen.
    Analytics.logEvent("cast_photo_all_photos_display");
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ConnectivityReceiver connectivityReceiver2 = connectivityReceiver;
    if (connectivityReceiver2 != null) {
      // Unregisters the receiver so the system drops its reference to this activity.
      unregisterReceiver(connectivityReceiver2);
    }
    CastMediaReconnectDialog castMediaReconnectDialog = reconnectDialog;
    if (castMediaReconnectDialog != null) {
      castMediaReconnectDialog.dismissAllowingStateLoss();
    }
  }

  // The two tab labels swap which grid, underline bar and white label text are visible; only the
  // album tab logs an album event and only the photo tab logs an all-photos event.
  @OnClick({R.id.iv_back, R.id.tv_photo_all, R.id.tv_photo_album})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        return;
      case R.id.tv_photo_album:
        mAlbum.setTextColor(Color.parseColor("#FFFFFF"));
        mAlbumBar.setVisibility(View.VISIBLE);
        mAlbumRlv.setVisibility(View.VISIBLE);
        mAllPhoto.setTextColor(Color.parseColor("#D2D2D2"));
        mAllPhotoBar.setVisibility(View.INVISIBLE);
        mAllPhotoRlv.setVisibility(View.INVISIBLE);
        Analytics.logEvent("cast_photo_album_display");
        return;
      case R.id.tv_photo_all:
        mAlbum.setTextColor(Color.parseColor("#D2D2D2"));
        mAlbumBar.setVisibility(View.INVISIBLE);
        mAlbumRlv.setVisibility(View.INVISIBLE);
        mAllPhoto.setTextColor(Color.parseColor("#FFFFFF"));
        mAllPhotoBar.setVisibility(View.VISIBLE);
        mAllPhotoRlv.setVisibility(View.VISIBLE);
        Analytics.logEvent("cast_photo_all_photos_display");
        return;
      default:
        return;
    }
  }

  // Receives plain string events on the main thread; only the cast reconnected and disconnected
  // messages refresh the icon.
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void mediaReconnect(String message) {
    if ("media_cast_reconnected".equals(message) || "media_cast_disconnected".equals(message)) {
      updateConnectStatus();
    }
  }

  @Override
  public final void onBackPressed() {
    // While one album's photos are shown, Back returns to the album grid and tab row and restores
    // the title instead of leaving the activity.
    if (mAlbumListRlv.isShown()) {
      mAlbumListRlv.setVisibility(View.GONE);
      mClListType.setVisibility(View.VISIBLE);
      mAlbumRlv.setVisibility(View.VISIBLE);
      mTitle.setText(R.string.photo);
      return;
    }
    super.onBackPressed();
  }

  // Builds a fresh adapter over the tapped album's photos each time and swaps it into the
  // album-content grid, hiding the album grid and tab row. For a path of "/a/b/Camera" the title
  // becomes "Camera"; a path without a slash gives lastIndexOf of -1, so the whole path is used.
  public static void openAlbum(PhotoListActivity activity, BaseQuickAdapter baseQuickAdapter, int position) {
    ArrayList list = ((PhotoAlbum) baseQuickAdapter.getData().get(position)).photos;
    // Album title is the last segment of its path
    activity.mTitle.setText(((PhotoAlbum) baseQuickAdapter.getData().get(position)).path.substring(((PhotoAlbum) baseQuickAdapter.getData().get(position)).path.lastIndexOf("/") + 1));
    activity.albumListAdapter = new PhotoListAdapter(list, new PhotoItemListener(activity, list));
    activity.mAlbumListRlv.setAdapter(activity.albumListAdapter);
    activity.mAlbumRlv.setVisibility(View.GONE);
    activity.mClListType.setVisibility(View.GONE);
    activity.mAlbumListRlv.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onResume() {
    super.onResume();
    updateConnectStatus();
    // The play bar is shown only while the player is not released and holds photos; otherwise it
    // is hidden and the rest is skipped.
    if (MediaPlayerManager.getInstance().released || MediaPlayerManager.getInstance().mediaType != MediaPlayerManager.MediaType.PHOTO) {
      mPlayBar.setVisibility(View.GONE);
      return;
    }
    mPlayBar.setVisibility(View.VISIBLE);
    mPlayOrPause.setSelected(MediaPlayerManager.getInstance().isPlaying());
    // Shows the name of the item at the player's current index.
    mPlayingName.setText(MediaPlayerManager.getInstance().mediaList.get(MediaPlayerManager.getInstance().currentIndex).name);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshEvent(EventMessage eventMessage) {
    // type is compared directly, so it must be non-null; key and value may be null.
    if (eventMessage.type.equals("CommonActivity") && "photoList".equals(eventMessage.key) && "refresh".equals(eventMessage.value)) {
      // Refreshes the play bar name after the player moves to another photo elsewhere.
      mPlayingName.setText(MediaPlayerManager.getInstance().mediaList.get(MediaPlayerManager.getInstance().currentIndex).name);
    }
  }

  @OnClick({R.id.iv_play_bar_next, R.id.iv_play_bar_close, R.id.iv_play_bar_play_pause, R.id.iv_play_bar_pre, R.id.tv_play_bar_name})
  public void playBarClick(View view) {
    int index;
    switch (view.getId()) {
      case R.id.iv_play_bar_close:
        Analytics.logParamEvent("cast_photo_play_control_btn_click", "exit");
        // Closing stops casting, resets the index to the first item and drops the shared timer
        // handler before hiding the bar.
        MediaPlayerManager.getInstance().setCasting(false);
        MediaPlayerManager.getInstance().setCurrentIndex(0);
        WifiRemoteActivity.handler = null;
        mPlayBar.setVisibility(View.GONE);
        return;
      case R.id.iv_play_bar_next:
        Analytics.logParamEvent("cast_photo_play_control_btn_click", "next");
        // Next wraps to the start: with 5 items and index 4, next is 5, which exceeds 4, so index
        // becomes 0.
        int next = MediaPlayerManager.getInstance().currentIndex + 1;
        if (next > MediaPlayerManager.getInstance().mediaList.size() - 1) {
          index = 0;
        } else {
          index = next;
        }
        MediaPlayerManager.getInstance().setCurrentIndex(index);
        // Casts the newly chosen item, then updates the bar's name to match.
        MediaPlayerManager.getInstance().castMedia(this, MediaPlayerManager.getInstance().mediaList.get(MediaPlayerManager.getInstance().currentIndex), null);
        mPlayingName.setText(MediaPlayerManager.getInstance().mediaList.get(MediaPlayerManager.getInstance().currentIndex).name);
        return;
      case R.id.iv_play_bar_play_pause:
        Analytics.logParamEvent("cast_photo_play_control_btn_click", "play");
        // Sets the media type to photo first, so onResume keeps showing this bar.
        MediaPlayerManager.getInstance().setMediaType(MediaPlayerManager.MediaType.PHOTO);
        if (MediaPlayerManager.getInstance().isPlaying()) {
          MediaPlayerManager.getInstance().setPlayState(MediaControl.PlayStateStatus.Paused);
          mPlayOrPause.setSelected(false);
          // Pausing clears the shared handler in WifiRemoteActivity.
          WifiRemoteActivity.handler = null;
          return;
        }
        MediaPlayerManager.getInstance().setPlayState(MediaControl.PlayStateStatus.Playing);
        mPlayOrPause.setSelected(true);
        // Resuming installs a new shared handler and posts a PlayTimeoutRunnable two seconds
        // later.
        WifiRemoteActivity.handler = new Handler();
        WifiRemoteActivity.handler.postDelayed(new PlayTimeoutRunnable(this), 2000);
        return;
      case R.id.iv_play_bar_pre:
        Analytics.logParamEvent("cast_photo_play_control_btn_click", "previous");
        // Previous wraps to the end: with 5 items and index 0, pre is -1, so index becomes 4.
        int pre = MediaPlayerManager.getInstance().currentIndex - 1;
        if (pre < 0) {
          index = MediaPlayerManager.getInstance().mediaList.size() - 1;
        } else {
          index = pre;
        }
        MediaPlayerManager.getInstance().setCurrentIndex(index);
        MediaPlayerManager.getInstance().castMedia(this, MediaPlayerManager.getInstance().mediaList.get(MediaPlayerManager.getInstance().currentIndex), null);
        mPlayingName.setText(MediaPlayerManager.getInstance().mediaList.get(MediaPlayerManager.getInstance().currentIndex).name);
        return;
      case R.id.tv_play_bar_name:
        // Tapping the name opens the photo cast screen.
        openActivity(PhotoCastActivity.class, null, false);
        return;
      default:
        return;
    }
  }

  // Both branches stop the loading animation and show the icon; only the selected state differs,
  // taking the value of CommonActivity.isConnected().
  public final void updateConnectStatus() {
    if (CommonActivity.isConnected()) {
      mLoading.cancelAnimation();
      mLoading.setVisibility(View.GONE);
      mConnectStatus.setVisibility(View.VISIBLE);
      mConnectStatus.setSelected(true);
      return;
    }
    mLoading.cancelAnimation();
    mLoading.setVisibility(View.GONE);
    mConnectStatus.setVisibility(View.VISIBLE);
    mConnectStatus.setSelected(false);
  }

  private void registerBroadcast() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
    intentFilter.addAction("android.net.ethernet.STATE_CHANGE");
    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
    intentFilter.addAction("android.net.wifi.STATE_CHANGE");
    intentFilter.addAction("android.net.wifi.STATE_CHANGE");

    // Sets the not-exported flag on API 26 and above, so broadcasts from other apps are not
    // delivered to this receiver.
    if (Build.VERSION.SDK_INT >= 26) {
      registerReceiver(connectivityReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(connectivityReceiver, intentFilter);
    }
  }
}
