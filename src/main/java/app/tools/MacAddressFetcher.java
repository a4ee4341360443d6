/*
 * Starts an asynchronous lookup of a connected TV's MAC address. fetchMacAddress sends a
 * connection-status request, StatusListener then asks for Wi-Fi or wired details, and the matching
 * info listener hands the address to the caller's MacCallback, or an empty string on any failure.
 */
package app.tools;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.command.ServiceCommand;

import org.json.JSONException;
import org.json.JSONObject;

public final class MacAddressFetcher {

    public interface MacCallback {
        void onResult(String macResultString);
    }


    public static void fetchMacAddress(ConnectableDevice device, MacCallback callback) {
        // A null device, a disconnected one, or one without the webOS TV service reports an empty
        // string at once, on the calling thread.
        if (device != null && device.isConnected()) {
            if (device.getServiceByName("webOS TV") != null) {
                WebOSTVService service = (WebOSTVService) device.getServiceByName("webOS TV");

                StatusListener statusListener = new StatusListener(callback, service);
                JSONObject payload = new JSONObject();
                try {
                    payload.put("subscribe", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                new ServiceCommand<>(
                        service, "ssap://com.webos.service.connectionmanager/getstatus", payload, true, statusListener).send();
            } else {
                callback.onResult("");
            }
        } else {
            callback.onResult("");
        }
    }


}
