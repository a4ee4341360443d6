/*
 * Click listener that the view binding attaches to the play bar's next button. After the base
 * class filters rapid repeats, doClick passes the view to MusicListActivity.click, which plays the
 * following track.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicListActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
    public final MusicListActivity target;

    public MusicListActivity_ViewBinding$NextClickListener(MusicListActivity activity) {
        this.target = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.target.click(view);
    }
}
