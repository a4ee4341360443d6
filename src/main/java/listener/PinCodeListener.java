/*
 * Drives the PIN dialog shown when the TV asks for pairing: it stores the dialog's edit field on
 * the activity, sends the field's text as the pairing key, and ends an unfinished pairing when the
 * dialog closes.
 */
package listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.connectsdk.device.ConnectableDevice;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PinDialog;

import analytics.Analytics;
import app.tools.ToastUtils;
import utils.DisplayUtils;

/** The PIN dialog of the Wi-Fi remote: sends the typed PIN to the TV that asked for it. */
public final class PinCodeListener implements PinDialog.Callback {
    public final WifiRemoteActivity activity;
    public final ConnectableDevice device;

    public PinCodeListener(WifiRemoteActivity activity, ConnectableDevice device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onBind(MyEditText editText, TextView tvSend) {
        // onSend reads the PIN from this field, so onBind must run before the first send.
        activity.pinEditText = editText;
    }

    @Override
    public void onSend() {
        Analytics.logEvent(activity, "send_pin_num", "send_pin_num");
        String pin = activity.pinEditText.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and shows the
        // toast without sending anything.
        if (TextUtils.isEmpty(pin)) {
            ToastUtils.showToast(activity, R.string.pin_code_can_no_empty);
            return;
        }
        // The PIN is saved before it is sent, whatever the TV answers.
        CommonActivity.savePinCode(pin);
        device.sendPairingKey(pin);
    }

    @Override
    public void onDismiss() {
        // A dialog closed before the TV accepted the PIN ends the pairing.
        if (!device.isConnected()) {
            device.cancelPairing();
        }
        DisplayUtils.hideKeyboard(activity);
    }
}
