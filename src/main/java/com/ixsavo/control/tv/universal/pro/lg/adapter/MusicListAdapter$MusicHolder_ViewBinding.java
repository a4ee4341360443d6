/*
 * ButterKnife binding for MusicListAdapter.MusicHolder: the constructor looks up seven row views
 * by id and stores them in the holder's package-private fields, and unbind() releases them once.
 * Each lookup is required, so a row layout missing any of these ids, or holding a view of another
 * type there, fails as soon as the holder is built.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class MusicListAdapter$MusicHolder_ViewBinding implements Unbinder {
    public MusicListAdapter.MusicHolder target;

    @UiThread
    public MusicListAdapter$MusicHolder_ViewBinding(MusicListAdapter.MusicHolder target, View source) {
        this.target = target;

        target.musicItem = Utils.findRequiredViewAsType(source, R.id.music_item, "field 'musicItem'", ConstraintLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'name'", TextView.class);
        target.singer = Utils.findRequiredViewAsType(source, R.id.tv_music_singer, "field 'singer'", TextView.class);
        target.playingImg = Utils.findRequiredViewAsType(source, R.id.lottie_music_playing, "field 'playingImg'", ImageView.class);
        target.playedTime = Utils.findRequiredViewAsType(source, R.id.tv_music_played_time, "field 'playedTime'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'duration'", TextView.class);
        // loadingView is the view MusicListAdapter spins and shows on the selected row.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.img_music_anim, "field 'loadingView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MusicListAdapter.MusicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind() throws instead of nulling the fields
        // again.
        this.target = null;

        target.musicItem = null;
        target.name = null;
        target.singer = null;
        target.playingImg = null;
        target.playedTime = null;
        target.duration = null;
        target.loadingView = null;
    }
}
