/*
 * Handles the search field's editor action for WebTvCastActivity: on Done, when
 * CommonUtils.allowClick() permits, it drops focus from mEtSearch, hides the soft keyboard, passes
 * the field's text to activity.search and also hands the same text to MusicLoader.execute inside a
 * DeferredTask.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.util.CommonUtils;
import media.MusicLoader;

public final class WebTvSearchListener implements TextView.OnEditorActionListener{
    public final WebTvCastActivity activity;

    public WebTvSearchListener(WebTvCastActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Only the Done action counts, and only when CommonUtils.allowClick() allows it; otherwise
        // false is returned so the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE && CommonUtils.allowClick()) {
            activity.mEtSearch.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // hideSoftInputFromWindow uses the window token of the view that fired the action;
            // isActive() is checked first so nothing is asked of an inactive input method.
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
            }
            if (activity.mEtSearch.getText() != null) {
                activity.search(activity.mEtSearch.getText().toString());
                MusicLoader.execute(new common.DeferredTask(activity.mEtSearch.getText().toString(), 9));
            }
            // Returning true marks the Done action as consumed by this listener.
            handled = true;
        }
        return handled;
    }
}
