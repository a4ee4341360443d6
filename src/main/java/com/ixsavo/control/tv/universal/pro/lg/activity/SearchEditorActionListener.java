/*
 * Handles the Done key for two text fields chosen by kind: kind 0 is the PIN dialog's field, and
 * any other value is the web search box, which opens the typed text in the web cast screen.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import media.MusicLoader;
import app.remote.ui.PinDialogListener;
import app.util.CommonUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction and fixes the type target is cast to; a wrong pairing
     * fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SearchEditorActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0:
                PinDialogListener pinDialogListener = (PinDialogListener) this.target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    pinDialogListener.activity.pinEditText.clearFocus();
                }
                // The PIN branch always returns false, even after clearing focus on Done, so the
                // editor still runs its default action handling.
                return false;
            default:
                WebSearchActivity webSearchActivity = (WebSearchActivity) this.target;
                boolean handled = true;
                // The search runs only on Done and only when CommonUtils.allowClick() allows it.
                // Otherwise false is returned and the editor handles the action itself.
                if (actionId != EditorInfo.IME_ACTION_DONE || !CommonUtils.allowClick()) {
                    handled = false;
                } else {
                    InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    // When the text is null, the keyboard is still hidden and true is returned,
                    // but nothing is opened.
                    if (webSearchActivity.mEtSearch.getText() != null) {
                        String url = webSearchActivity.mEtSearch.getText().toString();
                        Bundle bundle = new Bundle();
                        // The raw typed text goes under the "link" key as it is, with no check
                        // that it is a URL.
                        bundle.putString("link", url);
                        webSearchActivity.openActivity(WebTvCastActivity.class, bundle, false);
                        // The search screen closes after starting WebTvCastActivity. The text is
                        // then read again from the field and handed to MusicLoader as a deferred
                        // task.
                        webSearchActivity.finish();
                        String search = webSearchActivity.mEtSearch.getText().toString();
                        MusicLoader.execute(new common.DeferredTask(search, 9));
                    }
                }
                return handled;
        }
    }
}
