/*
 * Turns each broadcast into a two-state message on the default EventBus, so subscribers learn only
 * whether Wi-Fi is up.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

/** Posts EventMessage("wifi_state", "connected" or "disconnected") on each Wi-Fi or network change. */
public class WifiStateReceiver extends BroadcastReceiver {
    /** The receiver ScreenActivity registered, kept so that it can unregister it. */
    public static WifiStateReceiver receiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only a connected Wi-Fi network counts: a connected mobile network, or no network at all,
        // posts "disconnected", and the same state may be posted twice in a row.
        boolean wifi = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        EventBus.getDefault().post(new EventMessage("wifi_state", wifi ? "connected" : "disconnected"));
    }
}
