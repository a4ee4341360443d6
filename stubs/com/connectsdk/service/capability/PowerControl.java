// Stand-in for ConnectSDK's PowerControl: powerOff turns the stand-in TV off (it drops its connections).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface PowerControl {
    void powerOff(ResponseListener<Object> listener);
}
