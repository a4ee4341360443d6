/*
 * Lets the user type text and send it to the connected device through the shared text input
 * control. The constructor sizes the window and publishes the edit field to the callback's
 * activity. It then sets plain text input without suggestions and subscribes to text input status
 * when a connected device supports it. Send reads the field, sends the text if the device is still
 * connected and capable, then dismisses. Dismiss hides the soft keyboard before closing.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.MyApplication;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import base.BaseDialog;
import utils.DisplayUtils;

@SuppressLint("NonConstantResourceId")
public class KeyBoardDialog extends BaseDialog {
    public final static int DEFAULT_FLAGS = 0;

    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.et_pin)
    MyEditText mEtPin;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public final WifiRemoteActivity.KeyBoardCallback callback;

    public KeyBoardDialog(Builder builder, WifiRemoteActivity.KeyBoardCallback callback) {
        super(builder);
        ButterKnife.bind(this, builder.customView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For a screen width of 1080 the dialog is about 966 wide (114 narrower).
        lp.width = (int) (DisplayUtils.getScreenWidth(getContext()) * (1 - 0.105555556f));
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
        // The activity gets the edit field before the subscription below, which only runs while
        // keyboardEditText is set.
        callback.activity.keyboardEditText = mEtPin;
        // 文本输入，不显示联想建议
        mEtPin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Subscribing needs all three checks to pass: a text input control exists, a device is
        // connected, and that device reports TextInputControl.Subscribe.
        if (CommonActivity.textInputControl != null) {
            if (CommonActivity.isConnected() && CommonActivity.connectedDevice.hasCapability("TextInputControl.Subscribe")) {
                if (callback.activity.keyboardEditText != null) {
                    CommonActivity.textInputControl.subscribeTextInputStatus(null);
                }
            }
        }
    }

    @Override
    public final void dismiss() {
        // Done before super.dismiss, while the field still has its window token.
        InputMethodManager imm =
                (InputMethodManager) mEtPin.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtPin.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        // Text is read before dismiss. When there is no control or the device lacks the
        // capability, nothing is sent, but the dialog still closes.
        String text = mEtPin.getText().toString();
        if (CommonActivity.textInputControl != null) {
            if (CommonActivity.isConnected() && CommonActivity.connectedDevice.hasCapability("TextInputControl.Subscribe")) {
                CommonActivity.textInputControl.sendText(text);
            }
        } else {
            int state = MyApplication.logLevel;
        }
        dismiss();
    }


    public interface KeyBoardCallback {
    }


}
