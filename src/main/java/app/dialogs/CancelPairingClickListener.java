/*
 * Alert button handler that reads the dialog's selectedDevice at click time, which
 * ReconnectDeviceListener.connect set earlier, and stops that TV's pairing.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;

/** Cancel in the reconnect dialog's pairing alert: the TV being paired stops pairing. */
public final class CancelPairingClickListener implements DialogInterface.OnClickListener {
    public final CastMediaReconnectDialog dialog;

    public CancelPairingClickListener(CastMediaReconnectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface alert, int which) {
        // The null check covers a click before any TV was picked.
        if (dialog.selectedDevice != null) dialog.selectedDevice.cancelPairing();
    }
}
