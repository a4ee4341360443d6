// Stand-in for ConnectSDK's LaunchSession: an app or media session opened on the stand-in TV; close() ends it there.
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    private final String appId;
    private final String sessionId;
    private final DeviceService service;

    public LaunchSession(String appId, String sessionId, DeviceService service) {
        this.appId = appId;
        this.sessionId = sessionId;
        this.service = service;
    }

    public String getAppId() {
        return appId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void close(ResponseListener<Object> listener) {
        service.closeLaunchSession(this, listener);
    }
}
