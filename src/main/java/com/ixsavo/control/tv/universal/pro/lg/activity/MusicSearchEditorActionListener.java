/*
 * Handles the music search box's Done key by ending the search edit: it clears the
 * playing-animation view, drops focus and hides the soft keyboard.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class MusicSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MusicListActivity activity;

    public MusicSearchEditorActionListener(MusicListActivity musicListActivity) {
        this.activity = musicListActivity;
    }

    /**
     * Returns true only for IME_ACTION_DONE. Any other action returns false, so the editor's
     * default handling still runs.
     */
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = true;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.activity.playingAnimView = null;
            this.activity.mSearchView.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only while the input method is active, and the window token
            // comes from the text view that fired the action.
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
