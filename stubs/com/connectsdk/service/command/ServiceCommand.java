// Stand-in for ConnectSDK's ServiceCommand: a raw request (an ssap:// URI) that the service answers from the stand-in TV.
package com.connectsdk.service.command;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

import org.json.JSONObject;

public class ServiceCommand<T extends ResponseListener<?>> {
    private final DeviceService service;
    private final String target;
    private final T listener;

    /**
     * Payload and isWebOS are dropped here; ConnectSDK keeps the payload to send with the request.
     */
    public ServiceCommand(DeviceService service, String target, JSONObject payload, boolean isWebOS, T listener) {
        this.service = service;
        this.target = target;
        this.listener = listener;
    }

    public void send() {
        service.sendCommand(this);
    }

    public String getTarget() {
        return target;
    }

    public T getResponseListener() {
        return listener;
    }
}
