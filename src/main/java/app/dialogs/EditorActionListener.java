/*
 * Editor action listener that, through an EditorFocusHelper, clears focus from the owner's
 * inputView when the Done action fires.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final com.ixsavo.control.tv.universal.pro.lg.view.dialog.EditorFocusHelper dialog;

    public EditorActionListener(com.ixsavo.control.tv.universal.pro.lg.view.dialog.EditorFocusHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.owner.inputView.clearFocus();
        } else {
            dialog.getClass();
        }
        // Returning false leaves the action unconsumed, so the default handling still runs,
        // including for Done.
        return false;
    }
}
