// Stand-in for ConnectSDK's ServiceConfig: the stored config of a stand-in service (its id and the client key that pairing gave).
package com.connectsdk.service.config;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceConfig {
    private final String serviceUUID;
    private final String clientKey;

    public ServiceConfig(String serviceUUID, String clientKey) {
        this.serviceUUID = serviceUUID;
        this.clientKey = clientKey;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("UUID", serviceUUID);
            json.put("clientKey", clientKey);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
