/*
 * Writes the field's full text into LgMainActivity.newNickName after every edit, reaching the
 * activity through the RenameActionHandler it was built with.
 */
package com.screen.mirroring.tv.cast.remote;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the home screen's new nickname in step with the rename field. */
public class RenameTextWatcher implements TextWatcher {
    public final RenameActionHandler handler;

    public RenameTextWatcher(RenameActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text is copied each time, so newNickName matches the field after every edit,
        // including when the field is cleared.
        handler.activity.newNickName = s.toString();
    }
}
