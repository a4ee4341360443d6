/*
 * Connects the photo list screen's layout to its activity. The constructor looks up each required
 * view in source by id, stores most of them in the activity's fields, and gives eight clickable
 * views debounced listeners. The tab listeners call the activity's click method, and the close,
 * next and previous buttons call playBarClick. The binding keeps the target and every clicked view
 * so that unbind can later null the activity's fields and detach all eight listeners. unbind is
 * meant to run once after the constructor, and a second call throws because target is already
 * null.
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

public class PhotoListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  public PhotoListActivity target;

  /**
   * Each clickable view is kept here, even when the activity has no field for it, so unbind can
   * remove its listener.
   */
  public View allPhotoView;

  public View albumView;

  public View playingNameView;

  public View playOrPauseView;

  public View playBarCloseView;

  public View playBarNextView;

  public View playBarPreView;

  public View backView;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout missing any of these ids
   * makes the constructor throw part way, leaving the later views unbound.
   */
  @UiThread
  public PhotoListActivity_ViewBinding(final PhotoListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTitle'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'mConnectStatus'", ImageView.class);
    // A view that fills a field and also takes a listener is found once and then cast, so the type
    // check and the listener apply to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_photo_all, "field 'mAllPhoto' and method 'click'");
    target.mAllPhoto = Utils.castView(view, R.id.tv_photo_all, "field 'mAllPhoto'", TextView.class);
    allPhotoView = view;
    view.setOnClickListener(new AllPhotoClickListener(target));

    target.mAllPhotoBar = Utils.findRequiredView(source, R.id.v_photo_all_bar, "field 'mAllPhotoBar'");
    view = Utils.findRequiredView(source, R.id.tv_photo_album, "field 'mAlbum' and method 'click'");
    target.mAlbum = Utils.castView(view, R.id.tv_photo_album, "field 'mAlbum'", TextView.class);
    albumView = view;
    view.setOnClickListener(new AlbumClickListener(target));

    target.mAlbumBar = Utils.findRequiredView(source, R.id.v_photo_album_bar, "field 'mAlbumBar'");
    target.mClListType = Utils.findRequiredViewAsType(source, R.id.cl_photo_list_type, "field 'mClListType'", ConstraintLayout.class);
    target.mAllPhotoRlv = Utils.findRequiredViewAsType(source, R.id.rlv_photo_all, "field 'mAllPhotoRlv'", RecyclerView.class);
    target.mAlbumRlv = Utils.findRequiredViewAsType(source, R.id.rlv_photo_album, "field 'mAlbumRlv'", RecyclerView.class);
    target.mAlbumListRlv = Utils.findRequiredViewAsType(source, R.id.rlv_photo_album_list, "field 'mAlbumListRlv'", RecyclerView.class);
    target.mPlayBar = Utils.findRequiredViewAsType(source, R.id.cl_photo_play_bar, "field 'mPlayBar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_play_bar_name, "field 'mPlayingName' and method 'playBarClick'");
    target.mPlayingName = Utils.castView(view, R.id.tv_play_bar_name, "field 'mPlayingName'", TextView.class);
    playingNameView = view;
    view.setOnClickListener(new PlayingNameClickListener(target));

    view = Utils.findRequiredView(source, R.id.iv_play_bar_play_pause, "field 'mPlayOrPause' and method 'playBarClick'");
    target.mPlayOrPause = Utils.castView(view, R.id.iv_play_bar_play_pause, "field 'mPlayOrPause'", ImageView.class);
    playOrPauseView = view;
    view.setOnClickListener(new PlayOrPauseClickListener(target));

    // The close, next and previous buttons have no field on the activity; only this binding holds
    // references to them.
    view = Utils.findRequiredView(source, R.id.iv_play_bar_close, "method 'playBarClick'");
    playBarCloseView = view;
    view.setOnClickListener(new PlayBarCloseClickListener(target));

    view = Utils.findRequiredView(source, R.id.iv_play_bar_next, "method 'playBarClick'");
    playBarNextView = view;
    view.setOnClickListener(new PlayBarNextClickListener(target));

    view = Utils.findRequiredView(source, R.id.iv_play_bar_pre, "method 'playBarClick'");
    playBarPreView = view;
    view.setOnClickListener(new PlayBarPreClickListener(target));

    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    // target is cleared before anything else, so any later call hits the null check and throws
    // instead of running again.
    PhotoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the fourteen fields set in the constructor is nulled, so no view stays
    // reachable through the activity.
    target.mTitle = null;
    target.mLoading = null;
    target.mConnectStatus = null;
    target.mAllPhoto = null;
    target.mAllPhotoBar = null;
    target.mAlbum = null;
    target.mAlbumBar = null;
    target.mClListType = null;
    target.mAllPhotoRlv = null;
    target.mAlbumRlv = null;
    target.mAlbumListRlv = null;
    target.mPlayBar = null;
    target.mPlayingName = null;
    target.mPlayOrPause = null;

    // Removing each listener drops the view's reference to a listener that holds the activity, so
    // the views no longer keep the activity reachable.
    allPhotoView.setOnClickListener(null);
    allPhotoView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    playingNameView.setOnClickListener(null);
    playingNameView = null;
    playOrPauseView.setOnClickListener(null);
    playOrPauseView = null;
    playBarCloseView.setOnClickListener(null);
    playBarCloseView = null;
    playBarNextView.setOnClickListener(null);
    playBarNextView = null;
    playBarPreView.setOnClickListener(null);
    playBarPreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
