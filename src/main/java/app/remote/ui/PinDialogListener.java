/*
 * Drives the TV pairing PIN dialog for ChooseTvActivity and one ConnectableDevice. onBind stores
 * the edit field and confirm button on the activity and copies the text into activity.pinText; the
 * button is enabled, selected and white only while there is text. onSend saves a non-empty PIN and
 * sends it to the device as the pairing key. onDismiss cancels pairing if the device is not
 * connected, then applies DisplayUtils to the activity. onSend reads the field set by onBind, so
 * onBind must come first.
 */
package app.remote.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.connectsdk.device.ConnectableDevice;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.SearchEditorActionListener;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PinDialog;

import app.tools.ToastUtils;
import utils.DisplayUtils;
import analytics.Analytics;

/**
 * PIN dialog callbacks.
 */
public final class PinDialogListener implements PinDialog.Callback {
    public final ChooseTvActivity activity;
    public final ConnectableDevice device;

    public PinDialogListener(ChooseTvActivity activity, ConnectableDevice device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onBind(MyEditText pinEditText, TextView confirmButton) {
        activity.pinEditText = pinEditText;
        activity.pinConfirmButton = confirmButton;

        // The field starts in the unfocused colour, and the watcher below switches both views to
        // white once text appears.
        pinEditText.setTextColor(activity.getResources().getColor(R.color.edit_pin_no_focus));
        activity.pinEditText.setOnEditorActionListener(new SearchEditorActionListener(this, 0));

        activity.pinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // pinText is updated on every edit, and set to an empty string when the field is
                // cleared.
                activity.pinText = editable.toString();
                if (!TextUtils.isEmpty(activity.pinText)) {
                    activity.pinConfirmButton.setEnabled(true);
                    activity.pinConfirmButton.setSelected(true);
                    activity.pinConfirmButton.setTextColor(activity.getResources().getColor(R.color.white));
                    activity.pinEditText.setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    activity.pinConfirmButton.setEnabled(false);
                    activity.pinConfirmButton.setSelected(false);
                    activity.pinConfirmButton.setTextColor(activity.getResources().getColor(R.color.edit_pin_no_focus));
                    activity.pinEditText.setTextColor(activity.getResources().getColor(R.color.edit_pin_no_focus));
                }
            }
        });
    }

    @Override
    public void onSend() {
        Analytics.logEvent(activity, "send_pin_num", "send_pin_num");
        // When there is no device or the dialog was never bound, nothing happens and no toast is
        // shown.
        if (device != null && activity.pinEditText != null) {
            String pin = activity.pinEditText.getText().toString().trim();
            // Only a non-empty trimmed PIN is saved, so a blank one keeps the PIN saved before.
            if (!TextUtils.isEmpty(pin)) {
                CommonActivity.savePinCode(pin);
                device.sendPairingKey(pin);
            } else {
                ToastUtils.showToast(activity, R.string.pin_code_can_no_empty);
            }
        }
    }

    @Override
    public void onDismiss() {
        // Pairing is cancelled only when the device is still unconnected as the dialog closes, so
        // a pairing that succeeded is kept; DisplayUtils.apply runs in both cases.
        if (device != null && !device.isConnected()) {
            device.cancelPairing();
        }
        DisplayUtils.apply(activity);
    }
}
