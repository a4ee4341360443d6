/*
 * Click listener that the view binding attaches to the play/pause button. After the base class
 * filters rapid repeats, doClick passes the view to MusicListActivity.click, which pauses or
 * resumes playback on the connected device.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicListActivity_ViewBinding$PlayPauseClickListener extends DebouncingOnClickListener {
    public final MusicListActivity target;

    public MusicListActivity_ViewBinding$PlayPauseClickListener(MusicListActivity activity) {
        this.target = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.target.click(view);
    }
}
