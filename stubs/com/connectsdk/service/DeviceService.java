// Stand-in for ConnectSDK's DeviceService: the service a stand-in device is reached through (pairing types, config, raw commands).
package com.connectsdk.service;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.sessions.LaunchSession;

public abstract class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    protected final ConnectableDevice device;
    private final String serviceName;

    protected DeviceService(String serviceName, ConnectableDevice device) {
        this.serviceName = serviceName;
        this.device = device;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ServiceConfig getServiceConfig() {
        // A new config is built on each call here, with its key following the pairing state,
        // unlike ConnectSDK, which returns the service's stored config.
        return new ServiceConfig(device.getId(), StandInTv.clientKey(device.getIpAddress()));
    }

    public abstract boolean hasCapability(String capability);

    public abstract void sendCommand(ServiceCommand<?> command);

    public abstract void closeLaunchSession(LaunchSession session, ResponseListener<Object> listener);
}
