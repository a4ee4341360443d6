/*
 * Device callback for a CastMediaReconnectDialog that handles pairing, connection and
 * disconnection during a cast reconnect. Pairing requests go to the dialog's first-screen pairing
 * dialog or to a PIN dialog. A successful connection is stored as the app-wide device, announced
 * on the EventBus as "media_cast_reconnected", and closes the dialog. A disconnect is announced as
 * "media_cast_disconnected".
 */
package app.dialogs;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PinDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.ReconnectPinCallback;
import manager.AppConfigManager;
import org.greenrobot.eventbus.EventBus;

public final class CastReconnectListener implements AppConfigManager.DeviceCallback {
    public final CastMediaReconnectDialog dialog;

    public CastReconnectListener(CastMediaReconnectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPairingRequired(ConnectableDevice device, DeviceService.PairingType type) {
        // A null device or pairing type is ignored, and so is any request while the fragment is
        // not added, because requireContext below needs it attached.
        if (!(device == null || type == null)) {
            if (dialog.isAdded()) {
                dialog.selectedDevice = device;
                // Pairing types other than FIRST_SCREEN and PIN_CODE only update selectedDevice.
                if (type == DeviceService.PairingType.FIRST_SCREEN) {
                    if (dialog.pairingDialog != null)
                        dialog.pairingDialog.show();
                } else if (type == DeviceService.PairingType.PIN_CODE) {
                    // A PIN dialog is opened only when none is showing; a repeated request while
                    // one is open clears the entered text so the PIN can be typed again.
                    if (dialog.pinDialog == null || !dialog.pinDialog.isShowing()) {
                        dialog.pinDialog = PinDialog.showPinDialog(dialog.requireContext(), new ReconnectPinCallback(dialog, device));
                    } else if (dialog.pinEditText != null)
                        dialog.pinEditText.setText("");
                }
            }
        }
    }

    @Override
    public final void onConnected(ConnectableDevice device) {
        if (dialog.isAdded() && device != null) {
            CommonActivity.setConnectedDevice(device);
            EventBus.getDefault().post("media_cast_reconnected");
            // Allows state loss, so the dismiss does not throw if the host has already saved its
            // state.
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onDisconnected() {
        // Posted even when the fragment is no longer added.
        EventBus.getDefault().post("media_cast_disconnected");
    }
}
