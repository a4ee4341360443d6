/*
 * Editor action listener for the input field of the dialog reached through FailDialogHelper; on
 * the Done action it hides the soft keyboard and clears the field's focus.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class DialogEditorActionListener implements TextView.OnEditorActionListener {
    public final InputMethodManager inputMethodManager;
    public final com.ixsavo.control.tv.universal.pro.lg.view.dialog.FailDialogHelper dialog;

    public DialogEditorActionListener(com.ixsavo.control.tv.universal.pro.lg.view.dialog.FailDialogHelper dialog, InputMethodManager inputMethodManager) {
        this.dialog = dialog;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Throws NullPointerException right away if no helper was given.
        dialog.getClass();
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Without an InputMethodManager nothing is done, not even clearing focus.
            if (inputMethodManager != null) {
                // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
                inputMethodManager.hideSoftInputFromWindow(dialog.failDialog.inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                dialog.failDialog.inputEdit.clearFocus();
            }
        }
        // Returns false, so the action is not consumed and the editor's default handling still
        // runs.
        return false;
    }
}
