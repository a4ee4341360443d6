/*
 * Dialog button listener that, for a ChooseTvActivity, tears down the device held in
 * CommonActivity.connectedDevice by cancelling pairing, disconnecting, detaching the activity's
 * device listener and clearing the shared device. It does this only when a device is set, the
 * activity is not finishing and CommonActivity.isConnected() reports a connection.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object arg;
    public final int type;

    public DialogClickListener(Object arg, int type) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only a default branch exists, so every type code runs this teardown.
        switch (type) {
            default:
                ChooseTvActivity activity = (ChooseTvActivity) arg;
                if (CommonActivity.connectedDevice != null) {
                    if (!activity.isFinishing() && CommonActivity.isConnected()) {
                        // Each of these calls reads the static field, so it is cleared last;
                        // nulling it first would make the later calls throw NullPointerException.
                        CommonActivity.connectedDevice.cancelPairing();
                        CommonActivity.connectedDevice.disconnect();
                        CommonActivity.connectedDevice.removeListener(activity.deviceListener);
                        CommonActivity.setConnectedDevice(null);
                    }
                } else {
                    activity.getClass();
                }
                break;
        }
    }
}
