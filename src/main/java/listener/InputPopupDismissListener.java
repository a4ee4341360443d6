/*
 * Puts the activity window's background alpha back to 1.0, fully opaque, whenever the input popup
 * is dismissed.
 */
package listener;

import android.widget.PopupWindow;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import tools.WindowUtils;

/** Undoes the dimming of the window when the input popup closes. */
public final class InputPopupDismissListener implements PopupWindow.OnDismissListener {
    public final WifiRemoteActivity activity;

    public InputPopupDismissListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowUtils.setBackgroundAlpha(1.0F, activity);
    }
}
