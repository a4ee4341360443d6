/*
 * Cancel-button listener for a FailDialog that lets go of the shared device. While the dialog is
 * attached and its activity is not finishing, it cancels pairing on
 * CommonActivity.connectedDevice. If that device is connected, it also disconnects it, detaches
 * the dialog's device listener and clears the shared device.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.FailDialog;

public final class FailDialogCancelListener implements DialogInterface.OnClickListener {
    public final FailDialog dialog;

    public FailDialogCancelListener(FailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        if (dialog.getActivity() != null) {
            if (CommonActivity.connectedDevice != null) {
                if (!(dialog.getActivity().isFinishing())) {
                    CommonActivity.connectedDevice.cancelPairing();
                    // Pairing is cancelled even for a device that is not connected, but such a
                    // device stays set in CommonActivity.
                    if (CommonActivity.connectedDevice.isConnected()) {
                        CommonActivity.connectedDevice.disconnect();
                        CommonActivity.connectedDevice.removeListener(dialog.deviceListener);
                        CommonActivity.setConnectedDevice(null);
                    }
                }
            }
        }
    }
}
