/*
 * Receives the getinfo reply for a wired link and passes the MAC address from wiredInfo to the
 * callback held by the StatusListener that created it. It passes an empty string instead on an
 * error, a malformed reply or an address in an unexpected format.
 */
package app.tools;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import org.json.JSONObject;

public final class WiredInfoListener implements ResponseListener<Object> {
    public final StatusListener outer;

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        MacAddressFetcher.MacCallback callback = this.outer.callback;
        if (callback != null) {
            callback.onResult("");
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MacAddressFetcher.MacCallback callback;
        String macAdress = "";
        try {
            JSONObject jsonObject = (JSONObject) obj;
            macAdress = jsonObject.getJSONObject("wiredInfo").getString("macAddress");
            // The whole string must be six two-character groups joined by colons, with any
            // characters allowed. For example, 00:11:22:33:44:55 passes, while 001122334455 falls
            // through to the empty result.
            if (macAdress.matches("..:..:..:..:..:..")) {
                callback = this.outer.callback;
                if (callback != null) {
                    callback.onResult(macAdress);
                    return;
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback = this.outer.callback;
        if (callback != null) {
            callback.onResult("");
        }
    }

    public WiredInfoListener(StatusListener outerStatusListener) {
        this.outer = outerStatusListener;
    }
}
