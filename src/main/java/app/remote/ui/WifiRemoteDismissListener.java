/*
 * When a dialog on WifiRemoteActivity is dismissed, checks the shared connection state and shows
 * the connect-failed UI only if no TV is connected.
 */
package app.remote.ui;

import android.content.DialogInterface;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

public final class WifiRemoteDismissListener implements DialogInterface.OnDismissListener {
    public final WifiRemoteActivity activity;

    public WifiRemoteDismissListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!CommonActivity.isConnected()) {
            activity.showConnectFailed();
        }
    }
}
