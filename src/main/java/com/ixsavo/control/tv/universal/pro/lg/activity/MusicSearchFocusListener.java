/*
 * Passes focus changes to the music search view's own handler and logs an analytics event each
 * time the box gains focus.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import analytics.Analytics;

public final class MusicSearchFocusListener implements View.OnFocusChangeListener {
    public final MusicListActivity activity;

    public MusicSearchFocusListener(MusicListActivity musicListActivity) {
        this.activity = musicListActivity;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        this.activity.mSearchView.onFocusChange(v, hasFocus);
        if (hasFocus) {
            Analytics.logEvent("cast_music_list_search_click");
        }
    }
}
