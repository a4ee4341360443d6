/*
 * Takes the result of a MAC address lookup for ChooseTvActivity and saves it on the activity. It
 * then resumes the connection flow, on a background task or on the UI thread, and passes the
 * reconnect flag along.
 */
package app.remote.ui;

import android.text.TextUtils;

import com.connectsdk.device.ConnectableDevice;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity;

import app.tools.MacAddressFetcher;
import common.BackgroundAction;
import common.UiAction;
import media.MusicLoader;

/**
 * Stores the fetched MAC address and continues the connection flow.
 */
public final class ChooseTvDeviceCallback implements MacAddressFetcher.MacCallback {
    public final ChooseTvActivity activity;
    public final boolean reconnect;

    public ChooseTvDeviceCallback(ChooseTvActivity activity, boolean reconnect) {
        this.activity = activity;
        this.reconnect = reconnect;
    }

    @Override
    public void onResult(String mac) {
        // The address is stored before any check, so an empty result also overwrites an earlier
        // one.
        activity.macAddress = mac;
        // An empty or null MAC goes on only when a connected device with a known IP exists;
        // otherwise the flow stops here. A present MAC goes straight to UiAction.
        if (TextUtils.isEmpty(mac)) {
            ConnectableDevice connectedTv = CommonActivity.connectedDevice;
            if (connectedTv == null || connectedTv.getIpAddress() == null) {
                return;
            }
            MusicLoader.execute(new BackgroundAction(1, activity, reconnect));
            return;
        }
        activity.runOnUiThread(new UiAction(1, activity, reconnect));
    }
}
