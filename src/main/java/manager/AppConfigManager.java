/*
 * A lazily created singleton shared by the screens. discoveryListener keeps devices in step with
 * discovery, device and deviceListener hold the current TV and whoever hears its events, and
 * restartServer passes straight through to MediaServer.
 */
package manager;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;

import server.MediaServer;

/**
 * The app's one holder of the TV it talks to, the devices discovery found and the pairing state.
 */
public final class AppConfigManager {
    /**
     * Created on the first getInstance call, which is synchronized so two threads cannot create
     * two instances.
     */
    private static AppConfigManager instance;

    public ConnectableDevice device;
    /** True from a PIN send until the PIN dialog closes. */
    public boolean pinSubmitted;
    public DeviceCallback deviceListener;
    /**
     * Kept by discoveryListener, which acts only once it is registered with a DiscoveryManager.
     */
    public final ArrayList<ConnectableDevice> devices = new ArrayList<>();
    public final DiscoveryManagerListener discoveryListener = new DiscoveryManagerListener() {
        @Override
        public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
            // contains uses equals, so a device reported twice is listed once; a null device is
            // ignored.
            if (device != null && !devices.contains(device)) devices.add(device);
        }

        @Override
        public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
        }

        @Override
        public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
            // Removing a device that is not listed leaves the list unchanged.
            devices.remove(device);
        }

        @Override
        public void onDiscoveryFailed(DiscoveryManager manager, com.connectsdk.service.command.ServiceCommandError error) {
        }
    };

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) instance = new AppConfigManager();
        return instance;
    }

    /** Restarts the media server on the new network so the TV can reach it again. */
    public static void restartServer(Context context) {
        MediaServer.restart(context);
    }

    public interface DeviceCallback {
        void onPairingRequired(ConnectableDevice device, DeviceService.PairingType type);

        void onConnected(ConnectableDevice device);

        void onDisconnected();
    }
}
