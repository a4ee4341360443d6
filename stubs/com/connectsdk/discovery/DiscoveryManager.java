// Stand-in for ConnectSDK's DiscoveryManager: "finds" the loopback TVs that connectsdk.standin.tvs names (none by default); no network scan.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.StandInTv;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    private static DiscoveryManager instance;

    private final Map<String, ConnectableDevice> allDevices = new ConcurrentHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;
    private int scan;

    public static synchronized void init(Context context) {
        // The context is ignored in this stub, unlike ConnectSDK, which keeps it for its network
        // discovery.
        if (instance == null) instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        // The manager is created on first use here, unlike ConnectSDK, which throws unless init
        // was called first.
        init(null);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.stop();
        instance = null;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return allDevices;
    }

    public void start() {
        started = true;
        rescan();
    }

    public void stop() {
        started = false;
        scan++;
    }

    // Each scan reads the setting again and reports every TV it finds (while the TV is on) through onDeviceAdded.
    public void rescan() {
        if (!started) return;
        int thisScan = ++scan;
        List<String[]> tvs = StandInTv.tvs();
        StandInTv.post(() -> {
            if (thisScan != scan || !StandInTv.isOn()) return;
            for (String[] tv : tvs) {
                ConnectableDevice device = allDevices.get(tv[0]);
                if (device == null) {
                    device = new ConnectableDevice(tv[0], tv[1], tv[2]);
                    allDevices.put(tv[0], device);
                }
                for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, device);
            }
        });
    }
}
