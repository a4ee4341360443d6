/*
 * Watcher that turns each edit of the search field into a handler message carrying the current
 * text.
 */
package com.screen.mirroring.tv.cast.remote;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixsavo.control.tv.universal.pro.lg.activity.RemoteListActivity;

/** Hands each change of the model search text to the list screen's handler (message 1) to filter the list. */
public final class SearchTextWatcher implements TextWatcher {
    public final RemoteListActivity activity;

    public SearchTextWatcher(RemoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // obtainMessage takes a Message from the pool with what already set to 1.
        Message message = activity.handler.obtainMessage(1);
        // The text is copied into a String because the Editable keeps changing as the user types.
        message.obj = s.toString();
        // One message is queued per edit, so fast typing queues several, and they are handled in
        // order on the handler's thread.
        activity.handler.sendMessage(message);
    }
}
