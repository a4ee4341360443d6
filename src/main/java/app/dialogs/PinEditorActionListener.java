/*
 * Editor action handler for the reconnect dialog's PIN field that turns the keyboard's done or
 * send action into a click on the dialog's send view.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;

/** The keyboard's done key in the reconnect PIN dialog sends the PIN as the Send button does. */
public final class PinEditorActionListener implements TextView.OnEditorActionListener {
    public final CastMediaReconnectDialog dialog;

    public PinEditorActionListener(CastMediaReconnectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action returns false, so the field keeps its default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEND) return false;
        // The click happens only while sendView is enabled, but the action still counts as
        // handled.
        if (dialog.sendView != null && dialog.sendView.isEnabled()) dialog.sendView.performClick();
        return true;
    }
}
