/*
 * Filters the activity's music list while the user types and swaps between the full list and a
 * search results list. Each change rebuilds the results from musicList and installs a fresh
 * adapter and layout manager on mMusicSearchRlv.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsavo.control.tv.universal.pro.lg.adapter.MusicListAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import app.remote.ui.MusicItemListener;
import model.MediaItem;

public final class MusicSearchTextWatcher implements TextWatcher {
    public final MusicListActivity activity;

    public MusicSearchTextWatcher(MusicListActivity musicListActivity) {
        this.activity = musicListActivity;
    }

    /**
     * The query is read from mSearchView, not from the editable argument. It is lower-cased but
     * not trimmed, so matching keeps any leading or trailing spaces.
     */
    public final void afterTextChanged(Editable editable) {
        if (this.activity.mSearchView.getText() != null) {
            String lowerCase = this.activity.mSearchView.getText().toString().toLowerCase();
            MusicListActivity musicListActivity = this.activity;
            // Locks on the activity, so a rebuild cannot overlap other code that locks the same
            // activity while it walks musicList.
            synchronized (musicListActivity) {
                // A blank or whitespace-only query shows the full list and hides the results list.
                // The results are still rebuilt below, but they stay out of view.
                if (lowerCase.trim().isEmpty()) {
                    musicListActivity.mMusicRlv.setVisibility(View.VISIBLE);
                    musicListActivity.mMusicSearchRlv.setVisibility(View.INVISIBLE);
                } else {
                    musicListActivity.mMusicRlv.setVisibility(View.INVISIBLE);
                    musicListActivity.mMusicSearchRlv.setVisibility(View.VISIBLE);
                }
                ArrayList arrayList = new ArrayList();
                Iterator it = musicListActivity.musicList.iterator();
                while (it.hasNext()) {
                    MediaItem temp = (MediaItem) it.next();
                    // Items with a null title are skipped. Matching is a case-insensitive
                    // substring test: the query "Lo" becomes "lo" and matches a title such as
                    // "Hello".
                    if (temp.title != null && temp.title.toLowerCase().contains(lowerCase)) {
                        arrayList.add(temp);
                    }
                }
                // A new adapter and listener are made on every keystroke, so the results list
                // always starts again from the current text.
                musicListActivity.searchAdapter = new MusicListAdapter(arrayList, new MusicItemListener(musicListActivity));
                LinearLayoutManager layoutManager = new LinearLayoutManager(musicListActivity);
                musicListActivity.mMusicSearchRlv.setLayoutManager(layoutManager);
                musicListActivity.mMusicSearchRlv.setAdapter(musicListActivity.searchAdapter);
            }
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
