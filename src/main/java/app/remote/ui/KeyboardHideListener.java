/*
 * Editor-action listener for the IP field. On the Done action it hides the soft keyboard and
 * clears the field's focus, reaching the field through the owning IpDialogListener's activity.
 */
package app.remote.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class KeyboardHideListener implements TextView.OnEditorActionListener {
    public final IpDialogListener owner;
    public final InputMethodManager inputMethodManager;

    public KeyboardHideListener(IpDialogListener owner, InputMethodManager imm) {
        this.owner = owner;
        this.inputMethodManager = imm;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(owner.activity.ipEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            owner.activity.ipEditText.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the editor still handles Done in its
        // default way.
        return false;
    }
}
