// Stand-in for ConnectSDK's ConnectableDevice: a TV found by the stand-in discovery; connects (with the PIN the setting names, if any) without networking.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.StandInTv;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private final String ipAddress;
    private final String friendlyName;
    private final WebOSTVService service;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private DeviceService.PairingType pairingType = DeviceService.PairingType.FIRST_SCREEN;
    private boolean connected;
    private boolean pairing;

    public ConnectableDevice(String ipAddress, String friendlyName, String macAddress) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.service = new WebOSTVService(this, macAddress);
    }

    public String getId() {
        // The id comes from the address, so the same address always gives the same id here, unlike
        // ConnectSDK, which hands out a random UUID.
        return "standin-" + ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLastKnownIPAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        // This is a fixed value in this stub, unlike ConnectSDK, which reports the model name
        // found during discovery.
        return "webOS TV";
    }

    public DeviceService getServiceByName(String serviceName) {
        return service.getServiceName().equals(serviceName) ? service : null;
    }

    public boolean hasCapability(String capability) {
        return service.hasCapability(capability);
    }

    public <T> T getCapability(Class<T> controllerClass) {
        return controllerClass.isInstance(service) ? controllerClass.cast(service) : null;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public List<ConnectableDeviceListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public boolean isConnected() {
        return connected;
    }

    // The TV asks for a PIN (always as PIN_CODE, whatever pairing type was set) when connectsdk.standin.pin is set and
    // this address has not paired since the last StandInTv.reset().
    public void connect() {
        if (connected) {
            ready();
        } else if (!StandInTv.isOn()) {
            fail(new ServiceCommandError("The TV is off"));
        } else if (StandInTv.pin() != null && !StandInTv.isPaired(ipAddress)) {
            pairing = true;
            List<ConnectableDeviceListener> to = getListeners();
            StandInTv.post(() -> {
                for (ConnectableDeviceListener l : to) l.onPairingRequired(this, service, DeviceService.PairingType.PIN_CODE);
            });
        } else {
            ready();
        }
    }

    public void sendPairingKey(String pairingKey) {
        if (!pairing) return;
        pairing = false;
        if (pairingKey != null && pairingKey.equals(StandInTv.pin())) {
            ready();
        } else {
            fail(new ServiceCommandError("Wrong PIN"));
        }
    }

    public void cancelPairing() {
        pairing = false;
    }

    public void disconnect() {
        pairing = false;
        if (!connected) return;
        connected = false;
        List<ConnectableDeviceListener> to = getListeners();
        StandInTv.post(() -> {
            for (ConnectableDeviceListener l : to) l.onDeviceDisconnected(this);
        });
    }

    private void ready() {
        connected = true;
        StandInTv.pair(ipAddress);
        List<ConnectableDeviceListener> to = getListeners();
        StandInTv.post(() -> {
            for (ConnectableDeviceListener l : to) l.onDeviceReady(this);
        });
    }

    private void fail(ServiceCommandError error) {
        List<ConnectableDeviceListener> to = getListeners();
        StandInTv.post(() -> {
            for (ConnectableDeviceListener l : to) l.onConnectionFailed(this, error);
        });
    }
}
