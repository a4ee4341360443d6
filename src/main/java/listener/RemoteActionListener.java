/*
 * One click handler for two buttons, chosen by type; any type other than 0 acts as the keyboard
 * button.
 */
package listener;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import analytics.Analytics;
import app.dialogs.ConnectLoadingDialog;

/** Type 0: the loading dialog's close button; type 1: the keyboard button. */
public final class RemoteActionListener implements View.OnClickListener {
    public final WifiRemoteActivity activity;
    public final int type;

    public RemoteActionListener(WifiRemoteActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            ConnectLoadingDialog.getInstance(activity).dismiss();
            return;
        }
        // The keyboard opens only while connected and when interceptAction returns false, but the
        // vibration and the analytics event happen on every tap.
        if (CommonActivity.isConnected() && !activity.interceptAction()) {
            activity.showKeyboard();
        }
        activity.vibrate();
        Analytics.logEvent(activity, "wifi_remote_btn", "keyboard");
    }
}
