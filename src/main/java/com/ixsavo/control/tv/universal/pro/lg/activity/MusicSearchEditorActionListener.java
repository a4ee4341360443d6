package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixsavo.control.tv.universal.pro.lg.adapter.MusicListAdapter;

public final class MusicSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MusicListActivity activity;

    public MusicSearchEditorActionListener(MusicListActivity musicListActivity) {
        this.activity = musicListActivity;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean z = true;
        if (actionId == 6) {
            this.activity.playingAnimView = null;
            this.activity.mSearchView.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService("input_method");
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
            }
        } else {
            MusicListAdapter.MusicHolder currentHolder = MusicListActivity.playingHolder;
            this.activity.getClass();
            z = false;
        }
        return z;
    }
}
