/*
 * Connection listener for the reconnect dialog. connect records the tapped TV as the dialog's
 * selectedDevice, attaches a fresh listener and starts connecting. The SDK then calls back here,
 * and the ready, disconnect and pairing events go to the dialog's deviceListener. The listener
 * removes itself on ready, disconnect or failure, so a finished attempt leaves no listener on the
 * device.
 */
package app.dialogs;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;

import java.util.List;

/** Connects the TV tapped in the reconnect dialog and hands its connection events to the dialog's device callback. */
public final class ReconnectDeviceListener implements ConnectableDeviceListener {
    public final CastMediaReconnectDialog dialog;

    public ReconnectDeviceListener(CastMediaReconnectDialog dialog) {
        this.dialog = dialog;
    }

    public static void connect(CastMediaReconnectDialog dialog, ConnectableDevice device) {
        // selectedDevice is set before connecting, so the pairing alert's cancel button can reach
        // this TV while pairing is pending.
        dialog.selectedDevice = device;
        device.addListener(new ReconnectDeviceListener(dialog));
        device.connect();
    }

    @Override
    public void onDeviceReady(ConnectableDevice device) {
        device.removeListener(this);
        if (dialog.deviceListener != null) dialog.deviceListener.onConnected(device);
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
        device.removeListener(this);
        if (dialog.deviceListener != null) dialog.deviceListener.onDisconnected();
    }

    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        // The listener stays attached here so that it still hears the later ready, disconnect or
        // failure.
        if (dialog.deviceListener != null) dialog.deviceListener.onPairingRequired(device, pairingType);
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
    }

    @Override
    public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        // A failure is not passed to the dialog; only the listener is removed.
        device.removeListener(this);
    }
}
