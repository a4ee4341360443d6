/*
 * Restarts device discovery with the activity as its listener, then starts the activity's wait for
 * a connection.
 */
package listener;

import com.connectsdk.discovery.DiscoveryManager;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

/** Searches for the TV again: a fresh discovery with this screen listening, then the 5 s wait. */
public final class ReconnectRunnable implements Runnable {
    public final WifiRemoteActivity activity;

    public ReconnectRunnable(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing runs for a finishing activity, so it is not registered as a discovery listener
        // again.
        if (activity.isFinishing()) return;
        if (activity.discoveryManager == null) {
            activity.discoveryManager = DiscoveryManager.getInstance();
        }
        // Removing before adding keeps the activity registered only once, however often a retry
        // runs.
        activity.discoveryManager.removeListener(activity);
        activity.discoveryManager.stop();
        activity.discoveryManager.addListener(activity);
        activity.discoveryManager.start();
        activity.waitForConnection();
    }
}
