/*
 * Gathers the rename dialog's callbacks for LgMainActivity: it shows the keyboard on open, hides
 * it on Done, marks Save while the field has focus, and clears both nickname fields on cancel. The
 * typed name reaches the activity separately, through RenameTextWatcher, which writes newNickName
 * through this handler's activity.
 */
package com.screen.mirroring.tv.cast.remote;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsavo.control.tv.universal.pro.lg.activity.LgMainActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.RenameDialog;

/** The rename dialog's link to the home screen: keyboard, focus and cancel of the name field. */
public class RenameActionHandler implements RenameDialog.RenameDialogCallback {
    public final LgMainActivity activity;

    public RenameActionHandler(LgMainActivity activity) {
        this.activity = activity;
    }

    public void showKeyboard(EditText editText) {
        // Focus comes first, since the input method shows the keyboard only for the view that has
        // focus.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If there is no input manager, no keyboard is shown and nothing fails.
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Done on the keyboard hides it; the name is saved with the Save button. */
    public boolean onEditorAction(EditText editText, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false leaves every action other than Done to the default handling.
            return false;
        }
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The keyboard is closed through the field's window token; the field keeps its text.
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Returning true marks Done as handled, so the default Done behavior does not run as well.
        return true;
    }

    /** Save shows as active while the name field has the focus. */
    public void onFocusChange(TextView saveView, EditText editText, View focusView, boolean hasFocus) {
        // setSelected drives the selected-state look of Save; it does not enable or disable the
        // button.
        saveView.setSelected(hasFocus);
    }

    /** Cancel keeps the old name and forgets the selection. */
    public void cancel() {
        activity.selectedNickName = "";
        activity.newNickName = "";
    }
}
