/*
 * Click listener that the view binding attaches to the play bar's close button. After the base
 * class filters rapid repeats, doClick passes the view to MusicListActivity.click, which hides the
 * bar and clears the highlight.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicListActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final MusicListActivity target;

    public MusicListActivity_ViewBinding$CloseClickListener(MusicListActivity activity) {
        this.target = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.target.click(view);
    }
}
