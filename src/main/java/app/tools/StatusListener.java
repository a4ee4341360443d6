/*
 * Handles the reply to the connection-status request sent by MacAddressFetcher. It checks whether
 * Wi-Fi or wired is connected and sends a getinfo request, whose reply goes to WifiInfoListener or
 * WiredInfoListener. Those listeners read this object's callback, and errors report an empty
 * string.
 */
package app.tools;

import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;

import org.json.JSONObject;

public final class StatusListener implements ResponseListener<Object> {
    public final MacAddressFetcher.MacCallback callback;
    public final WebOSTVService service;

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        if (callback != null) {
            callback.onResult("");
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both states are read before branching, so a reply that lacks either the wifi or the
        // wired object throws and reports an empty string, even if the other link is connected.
        try {
            boolean wifiConnected = ((JSONObject) obj).getJSONObject("wifi")
                    .getString("state")
                    .equalsIgnoreCase("connected");
            boolean wiredConnected = ((JSONObject) obj).getJSONObject("wired")
                    .getString("state")
                    .equalsIgnoreCase("connected");
            // wifi
            if (wifiConnected) {
                WifiInfoListener wifiInfoListener = new WifiInfoListener(this);
                new ServiceCommand<>(
                        service, "ssap://com.webos.service.connectionmanager/getinfo", null, true, wifiInfoListener).send();
                return;
            }
            // wired
            if (wiredConnected) {
                WiredInfoListener wiredInfoListener = new WiredInfoListener(this);
                new ServiceCommand<>(
                        service, "ssap://com.webos.service.connectionmanager/getinfo", null, true, wiredInfoListener).send();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onResult("");
            }
        }
    }

    public StatusListener(MacAddressFetcher.MacCallback macCallback, WebOSTVService webOSTVService) {
        this.callback = macCallback;
        this.service = webOSTVService;
    }
}
