/*
 * Connects MusicListActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields, and attaches a listener to the back arrow and to each of the five
 * play-bar controls, each listener forwarding to click. unbind undoes this once, nulling the
 * fields and detaching the listeners, so the activity must not touch these views afterwards. The
 * clickable views are kept here only so that unbind can remove their listeners.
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
import com.ixsavo.control.tv.universal.pro.lg.common.ClearEditText;

public class MusicListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind finds it null and throws.
     */
    public MusicListActivity target;

    public View playingNameView;
    public View playPauseView;
    public View backView;
    public View closeView;
    public View nextView;
    public View previousView;

    /**
     * The required lookups throw an exception naming the field when an id is missing from the
     * layout or holds another view type, so a broken layout fails as soon as the screen opens.
     */
    @UiThread
    public MusicListActivity_ViewBinding(MusicListActivity target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTitle'", TextView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
        target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'mConnectStatus'", ImageView.class);
        target.mMusicRlv = Utils.findRequiredViewAsType(source, R.id.rlv_music_list, "field 'mMusicRlv'", RecyclerView.class);
        target.mMusicSearchRlv = Utils.findRequiredViewAsType(source, R.id.rlv_music_list_search, "field 'mMusicSearchRlv'", RecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_music, "field 'mSearchView'", ClearEditText.class);
        target.mPlayBar = Utils.findRequiredViewAsType(source, R.id.cl_music_play_bar, "field 'mPlayBar'", ConstraintLayout.class);
        // The title and play/pause views are both fields and click targets, so each is looked up
        // once, then cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_play_bar_name, "field 'mPlayingName' and method 'click'");
        target.mPlayingName = Utils.castView(view, R.id.tv_play_bar_name, "field 'mPlayingName'", TextView.class);
        playingNameView = view;
        view.setOnClickListener(new MusicListActivity_ViewBinding$PlayingNameClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_play_bar_play_pause, "field 'mPlayOrPause' and method 'click'");
        target.mPlayOrPause = Utils.castView(view, R.id.iv_play_bar_play_pause, "field 'mPlayOrPause'", ImageView.class);
        playPauseView = view;
        view.setOnClickListener(new MusicListActivity_ViewBinding$PlayPauseClickListener(target));
        // Back, close, next and previous are click targets only; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new MusicListActivity_ViewBinding$BackClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_play_bar_close, "method 'click'");
        closeView = view;
        view.setOnClickListener(new MusicListActivity_ViewBinding$CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_play_bar_next, "method 'click'");
        nextView = view;
        view.setOnClickListener(new MusicListActivity_ViewBinding$NextClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_play_bar_pre, "method 'click'");
        previousView = view;
        view.setOnClickListener(new MusicListActivity_ViewBinding$PreviousClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        MusicListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated call fails fast at the null check instead of running the
        // clearing again.
        this.target = null;
        target.mTitle = null;
        target.mLoading = null;
        target.mConnectStatus = null;
        target.mMusicRlv = null;
        target.mMusicSearchRlv = null;
        target.mSearchView = null;
        target.mPlayBar = null;
        target.mPlayingName = null;
        target.mPlayOrPause = null;
        // Removing each listener drops the view's reference to it, and with it the listener's
        // reference to the activity.
        playingNameView.setOnClickListener(null);
        playingNameView = null;
        playPauseView.setOnClickListener(null);
        playPauseView = null;
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        previousView.setOnClickListener(null);
        previousView = null;
    }
}
