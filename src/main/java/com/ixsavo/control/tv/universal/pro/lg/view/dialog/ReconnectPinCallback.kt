/*
 * Handles the PIN dialog for one device chosen in CastMediaReconnectDialog. onBind stores the PIN
 * field and send view on that dialog and attaches the editor and text listeners. onSend passes the
 * trimmed PIN to the device, and onDismiss cancels pairing unless the device is already connected.
 * PinTextWatcher turns the send view on and off and recolours it as the field fills or empties.
 * Every path that needs a context first checks that the dialog is still added.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialogs.PinEditorActionListener
import app.tools.ToastUtils
import com.connectsdk.device.ConnectableDevice
import com.ixsavo.control.tv.universal.pro.lg.R
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText
import analytics.Analytics
import utils.DisplayUtils

class ReconnectPinCallback(
    val dialog: CastMediaReconnectDialog,
    val device: ConnectableDevice
) : PinDialog.Callback {

    // Обработка кнопки "Send" в диалоге pin-кода
    override fun onSend() {
        // requireContext below throws when the fragment is detached, so a send after detach does
        // nothing.
        if (!dialog.isAdded) return
        Analytics.logEvent(dialog.requireContext(), "re_enter_pin", "re_enter_pin")
        // Trimming makes whitespace-only input count as empty, so it triggers the toast instead of
        // a pairing key.
        val pin = dialog.pinEditText?.text.toString().trim()
        if (!TextUtils.isEmpty(pin)) {
            device.sendPairingKey(pin)
        } else {
            ToastUtils.showToast(dialog.activity, R.string.pin_code_can_no_empty)
        }
    }

    // Привязка к custom view pin-диалога и настройка editor watcher
    override fun onBind(pinEditText: MyEditText, sendView: TextView) {
        dialog.pinEditText = pinEditText
        dialog.sendView = sendView
        pinEditText.setOnEditorActionListener(PinEditorActionListener(dialog))
        dialog.pinEditText?.addTextChangedListener(PinTextWatcher(dialog))
    }

    override fun onDismiss() {
        // Cancellation runs before the isAdded check, so an unfinished pairing is cancelled even
        // after the dialog is detached.
        if (!device.isConnected) {
            device.cancelPairing()
        }
        if (!dialog.isAdded) return
        DisplayUtils.hideKeyboard(dialog.requireActivity())
    }

    /**
     * Keeps the send view's enabled state in step with the PIN field's contents.
     */
    class PinTextWatcher(val dialog: CastMediaReconnectDialog) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (!dialog.isAdded) return
            // The check uses the raw text without trimming. A single space therefore enables send,
            // and onSend then rejects it as empty.
            if (TextUtils.isEmpty(s.toString())) {
                dialog.sendView?.isEnabled = false
                dialog.sendView?.isSelected = false
                dialog.sendView?.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.edit_pin_no_focus))
                dialog.pinEditText?.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.edit_pin_no_focus))
            } else {
                dialog.sendView?.isEnabled = true
                dialog.sendView?.isSelected = true
                dialog.sendView?.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.white))
                dialog.pinEditText?.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.white))
            }
        }
    }
}
