/*
 * Shows the shared photo play list as a snapping full-size pager plus a thumbnail strip, casts the
 * selected photo through MediaPlayerManager, and shows the TV connection status. Both lists are
 * built on the manager's playList and positioned at its currentIndex. Thumbnail taps and the
 * previous and next buttons change that index, scroll the lists and call play; page changes on the
 * pager go to PhotoCastPageListener. A receiver registered in onCreate and unregistered in
 * onDestroy passes network changes to applyNetworkState, which either shows a loading animation
 * and re-checks after six seconds or marks the icon disconnected. PhotoCastActivity_ViewBinding
 * fills the view fields and wires the buttons to click.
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
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.connectsdk.service.capability.MediaControl;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.PhotoDetailAdapter;
import com.ixsavo.control.tv.universal.pro.lg.adapter.PhotoDetailBigAdapter;
import com.ixsavo.control.tv.universal.pro.lg.util.RecyclerViewPageChangeListenerHelper;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PhotoStopDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PhotoStopHandler;

import app.remote.ui.PlayTimeoutRunnable;

import base.BaseDialog;

import analytics.Analytics;

import media.MediaPlayerManager;

import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class PhotoCastActivity extends CommonActivity {
  @BindView(R.id.tv_toolbar_title) TextView mTitle;
  @BindView(R.id.loading) LottieAnimationView mLoading;
  @BindView(R.id.iv_connect) ImageView mConnectStatus;
  @BindView(R.id.rlv_big_photo) RecyclerView mBigPhotoRlv;
  @BindView(R.id.rlv_photo_cast_list) RecyclerView mCastPhotoRlv;
  @BindView(R.id.iv_photo_cast_play_or_pause) ImageView mPlayOrPause;

  // Set in onCreate so the first connectivity broadcast after registering is ignored.
  public boolean skipConnectivityChange = false;
  /**
   * Kept as a field because jumpToPhoto, refreshEvent and the previous and next buttons all call
   * notifyDataSetChanged on it after the index moves.
   */
  public PhotoDetailAdapter castPhotoAdapter;
  /**
   * Inner receiver, so it reaches this activity's views; the same instance must be passed to
   * unregisterReceiver in onDestroy.
   */
  public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver();

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_photo_cast;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    skipConnectivityChange = true;

    IntentFilter filter = new IntentFilter();
    filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
    filter.addAction("android.net.ethernet.STATE_CHANGE");
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

    filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

    // Only ConnectivityManager.CONNECTIVITY_ACTION is acted on by the receiver; the other actions
    // are delivered but return at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      registerReceiver(networkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(networkReceiver, filter);
    }

    mTitle.setText(R.string.photo);

    LinearLayoutManager ll = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    PagerSnapHelper helper = new PagerSnapHelper();
    // A change duration of 0 stops the fade animation that notifyDataSetChanged would otherwise
    // play on every item each time the index moves.
    if (mBigPhotoRlv.getItemAnimator() != null) {
      mBigPhotoRlv.getItemAnimator().setChangeDuration(0);
    }

    if (mCastPhotoRlv.getItemAnimator() != null) {
      mCastPhotoRlv.getItemAnimator().setChangeDuration(0);
    }
    mBigPhotoRlv.setLayoutManager(ll);

    PhotoDetailBigAdapter photoDetailAdapter =
        new PhotoDetailBigAdapter(MediaPlayerManager.getInstance().playList);
    mBigPhotoRlv.setAdapter(photoDetailAdapter);
    // Both lists share one backing list, so the same index points at the same photo in each.
    mBigPhotoRlv.scrollToPosition(MediaPlayerManager.getInstance().currentIndex);

    LinearLayoutManager ll1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    mCastPhotoRlv.setLayoutManager(ll1);
    castPhotoAdapter = new PhotoDetailAdapter(MediaPlayerManager.getInstance().playList);
    mCastPhotoRlv.setAdapter(castPhotoAdapter);
    mCastPhotoRlv.scrollToPosition(MediaPlayerManager.getInstance().currentIndex);

    // The snap helper must be attached before the scroll listener is built, because
    // RecyclerViewPageChangeListenerHelper is given this helper to find the snapped page.
    helper.attachToRecyclerView(mBigPhotoRlv);
    mBigPhotoRlv.addOnScrollListener(
        new RecyclerViewPageChangeListenerHelper(helper, new PhotoCastPageListener(this)));
    // The thumbnail strip has no snap helper, so tapping is the way to choose a photo from it.
    castPhotoAdapter.setOnItemClickListener((adapter, view, position) -> jumpToPhoto(this, position));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (networkReceiver != null) {
      unregisterReceiver(networkReceiver);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Cleared each time the screen is shown; its meaning lives in MediaPlayerManager.
    MediaPlayerManager.getInstance().active = false;

    Analytics.logScreen("cast_photo_play_control_display");

    // Both branches stop and hide the loading animation and show the icon; only the selected state
    // differs, with selected meaning connected.
    if (isConnected()){
      mLoading.cancelAnimation();
      mLoading.setVisibility(View.GONE);
      mConnectStatus.setVisibility(View.VISIBLE);
      mConnectStatus.setSelected(true);
    }else {
      mLoading.cancelAnimation();
      mLoading.setVisibility(View.GONE);
      mConnectStatus.setVisibility(View.VISIBLE);
      mConnectStatus.setSelected(false);
    }

    // Only sets the button to selected; if nothing is playing it keeps whatever state it already
    // had.
    if (MediaPlayerManager.getInstance().isPlaying()
        && MediaPlayerManager.getInstance().mediaType
            == MediaPlayerManager.MediaType.PHOTO) {
      mPlayOrPause.setSelected(true);
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    View v = getWindow().getDecorView();
    // Fullscreen, hidden navigation, sticky immersive mode.
    v.setSystemUiVisibility(3846);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshEvent(EventMessage message) {
    if (!message.type.equals("CommonActivity")) {
      return;
    }

    if ("photoList".equals(message.key)) {

      if ("refresh".equals(message.value)) {

        // unbind sets these view fields to null, so an event that arrives after the views are
        // cleared returns here instead of failing.
        if (mCastPhotoRlv == null || mBigPhotoRlv == null || castPhotoAdapter == null) {
          return;
        }

        mCastPhotoRlv.scrollToPosition(MediaPlayerManager.getInstance().currentIndex);
        mBigPhotoRlv.scrollToPosition(MediaPlayerManager.getInstance().currentIndex);
        castPhotoAdapter.notifyDataSetChanged();
      }
    }
  }

  @OnClick({
    R.id.iv_back,
    R.id.iv_photo_cast_play_or_pause,
    R.id.iv_photo_cast_power,
    R.id.iv_photo_cast_pre,
    R.id.iv_photo_cast_next
  })
  public void click(View view) {
    int id = view.getId();
    if (id == R.id.iv_photo_cast_play_or_pause) {
      Analytics.logEvent("cast_photo_play_control_btn_click","play");
      MediaPlayerManager.getInstance().setMediaType(MediaPlayerManager.MediaType.PHOTO);

      // Playing toggles to Finished and drops the shared handler; stopped toggles to Playing and
      // posts PlayTimeoutRunnable on a new handler after 2000 ms.
      if (MediaPlayerManager.getInstance().isPlaying()) {
        MediaPlayerManager.getInstance().setPlayState(MediaControl.PlayStateStatus.Finished);
        mPlayOrPause.setSelected(false);
        WifiRemoteActivity.handler = null;
      } else {
        MediaPlayerManager.getInstance().setPlayState(MediaControl.PlayStateStatus.Playing);
        mPlayOrPause.setSelected(true);

        WifiRemoteActivity.handler = new Handler();

        PlayTimeoutRunnable playTimeoutTask = new PlayTimeoutRunnable(this);
        WifiRemoteActivity.handler.postDelayed(playTimeoutTask, 2000);
      }
    } else if (id == R.id.iv_back) {
      Analytics.logEvent("cast_photo_play_control_btn_click","back");
      onBackPressed();
    } else if (id == R.id.iv_photo_cast_power) {
      Analytics.logEvent("cast_photo_play_control_btn_click","exit");
      BaseDialog.DialogBuilder builder = new BaseDialog.DialogBuilder(this);
      builder.setLayout(R.layout.dialog_stop_photo);
      builder.cancelable = true;
      PhotoStopDialog.instance = new PhotoStopDialog(builder, new PhotoStopHandler(this));

      if (!isFinishing() && PhotoStopDialog.instance != null) {
        PhotoStopDialog.instance.show();
      }
    } else if (id == R.id.iv_photo_cast_pre) {
      Analytics.logEvent("cast_photo_play_control_btn_click","previous");
      int index;
      // Wraps backwards: with 5 photos and currentIndex 0, 0 - 1 < 0, so index becomes 4. The play
      // list must not be empty, or index is -1 and get throws.
      if (MediaPlayerManager.getInstance().currentIndex - 1 < 0) {
        index = MediaPlayerManager.getInstance().playList.size() - 1;
      } else {
        index = MediaPlayerManager.getInstance().currentIndex - 1;
      }

      MediaPlayerManager.getInstance().setCurrentIndex(index);
      mCastPhotoRlv.scrollToPosition(index);
      mBigPhotoRlv.scrollToPosition(index);
      castPhotoAdapter.notifyDataSetChanged();
      MediaPlayerManager.getInstance()
          .play(
              this,
              MediaPlayerManager.getInstance()
                  .playList
                  .get(MediaPlayerManager.getInstance().currentIndex),
              null);
    } else if (id == R.id.iv_photo_cast_next) {
      Analytics.logEvent("cast_photo_play_control_btn_click","next");
      int index;
      // Wraps forwards: with 5 photos and currentIndex 4, 4 + 1 > 4, so index becomes 0.
      if (MediaPlayerManager.getInstance().currentIndex + 1
          > MediaPlayerManager.getInstance().playList.size() - 1) {
        index = 0;
      } else {
        index = MediaPlayerManager.getInstance().currentIndex + 1;
      }
      MediaPlayerManager.getInstance().setCurrentIndex(index);
      mBigPhotoRlv.scrollToPosition(index);
      mCastPhotoRlv.scrollToPosition(index);
      castPhotoAdapter.notifyDataSetChanged();
      MediaPlayerManager.getInstance()
          .play(
              this,
              MediaPlayerManager.getInstance()
                  .playList
                  .get(MediaPlayerManager.getInstance().currentIndex),
              null);
    }
  }

  /**
   * Used for thumbnail taps; only the pager is scrolled, because the tapped thumbnail is already
   * on screen, and notifyDataSetChanged redraws the strip. position must be a valid index into
   * playList.
   */
  public static void jumpToPhoto(PhotoCastActivity activity, int position) {
    MediaPlayerManager.getInstance().setCurrentIndex(position);
    activity.mBigPhotoRlv.scrollToPosition(position);
    activity.castPhotoAdapter.notifyDataSetChanged();
    MediaPlayerManager.getInstance()
        .play(
            activity,
            MediaPlayerManager.getInstance().playList.get(MediaPlayerManager.getInstance().currentIndex),
            null);
  }

  /**
   * The first call after onCreate only consumes skipConnectivityChange and changes nothing on
   * screen. Wi-Fi shows a loading state and schedules refreshConnectStatus; no network or mobile
   * data marks the icon disconnected at once.
   */
  public static void applyNetworkState(PhotoCastActivity activity, boolean available) {
    if (activity.skipConnectivityChange) {
      activity.skipConnectivityChange = false;
      return;
    }

    if (available) {
      // Shows a white loading animation while the connection is re-checked.
      activity.mLoading.setVisibility(View.VISIBLE);
      // The "**" key path matches every layer of the animation, so the whole animation is tinted
      // white.
      activity.mLoading.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(new SimpleColorFilter(Color.WHITE)));
      activity.mLoading.playAnimation();
      // INVISIBLE rather than GONE keeps the icon's space in the layout, so the toolbar does not
      // shift while loading.
      activity.mConnectStatus.setVisibility(View.INVISIBLE);
      // Runs on the icon's view, six seconds later, even if another broadcast has started a newer
      // loading state in the meantime.
      activity.mConnectStatus.postDelayed(() -> refreshConnectStatus(activity), 6000);
    } else {
      activity.mLoading.cancelAnimation();
      activity.mLoading.setVisibility(View.GONE);
      activity.mConnectStatus.setVisibility(View.VISIBLE);
      activity.mConnectStatus.setSelected(false);
    }
  }

  public static void refreshConnectStatus(PhotoCastActivity activity) {
    // Returns without touching any view when the delayed call arrives after the activity has
    // started finishing.
    if (activity.isFinishing()) {
      return;
    }

    activity.mLoading.cancelAnimation();
    activity.mLoading.setVisibility(View.GONE);
    activity.mConnectStatus.setVisibility(View.VISIBLE);
    activity.mConnectStatus.setSelected(isConnected());
  }

  private final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action == null || !action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
        return;
      }

      PhotoCastActivity activity = PhotoCastActivity.this;
      ConnectivityManager cm =
          (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo netInfo = (null != cm) ? cm.getActiveNetworkInfo() : null;
      if (netInfo == null || !netInfo.isAvailable()) {
        applyNetworkState(activity, false);
        return;
      }

      // Types other than Wi-Fi and mobile, such as ethernet, reach default and change nothing,
      // which also leaves skipConnectivityChange set.
      switch (netInfo.getType()) {
        case ConnectivityManager.TYPE_MOBILE:
          applyNetworkState(activity, false);
          break;
        case ConnectivityManager.TYPE_WIFI:
          applyNetworkState(activity, true);
          break;
        default:
          break;
      }
    }
  }
}
