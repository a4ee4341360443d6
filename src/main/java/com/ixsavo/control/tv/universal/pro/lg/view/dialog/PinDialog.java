/*
 * Shows a PIN entry dialog and hands its PIN field and send button to the caller's Callback, which
 * does the actual sending. showPinDialog builds the dialog from dialog_pin, shows it and brings
 * the soft keyboard up on the PIN field. A tap on send calls Callback.onSend and sets
 * AppConfigManager's pinSubmitted flag to true. dismiss calls Callback.onDismiss and sets the flag
 * back to false.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;

import base.BaseDialog;

import analytics.Analytics;

import utils.DisplayUtils;

import manager.AppConfigManager;

public class PinDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_pin)
    MyEditText mEtPin;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    public final Callback callback;

    public PinDialog(DialogBuilder builder, Callback callback) {
        super(builder);
        ButterKnife.bind(this, ContentRoot.customView);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 86.67% of the screen width, truncated to int; a 1080-pixel screen gives 936.
        lp.width = (int) (DisplayUtils.getScreenWidth(this.getContext()) * 0.8666667f);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
        // callback must be non-null, since onBind is called on it here with the bound views.
        callback.onBind(mEtPin, mTvSend);
    }

    public static PinDialog showPinDialog(@NonNull Context context, PinDialog.Callback callback) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setLayout(R.layout.dialog_pin);
        builder.canceledOnBackPressed = true;

        PinDialog dialog = new PinDialog(builder, callback);
        dialog.show();

        Window window = dialog.getWindow();
        if (null != window) {
            // Runs after show() so the window exists; clearing FLAG_ALT_FOCUSABLE_IM, forcing the
            // keyboard visible and focusing the field together bring the keyboard up for PIN
            // entry.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            dialog.mEtPin.requestFocus();
        }
        Analytics.logEvent("select_device_pin_display");
        return dialog;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (this.callback != null) {
            this.callback.onDismiss();
        }
        AppConfigManager.getInstance().pinSubmitted = false;
    }

    public interface Callback {

        void onBind(MyEditText editText, TextView tvSend);

        void onSend();

        void onDismiss();
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        this.callback.onSend();
        AppConfigManager.getInstance().pinSubmitted = true;
    }
}
