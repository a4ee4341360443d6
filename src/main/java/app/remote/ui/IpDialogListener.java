/*
 * Backs the manual IP entry dialog of ChooseTvActivity. bindViews stores the dialog's edit field,
 * connect button and loading animation on the activity, then wires listeners that hide the
 * keyboard on Done and enable the button only while there is text. onConnect checks the typed
 * address, finds it among the devices already discovered by IP, and starts a PIN-pairing
 * connection to the match. bindViews must run before onConnect, because onConnect reads the fields
 * it sets.
 */
package app.remote.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.IPDialog;

import app.tools.ToastUtils;
import analytics.Analytics;
import util.IpUtils;

import java.util.HashMap;
import java.util.Iterator;

/**
 * IP input dialog callback
 */
public final class IpDialogListener implements IPDialog.IPDialogCallback {
  public final ChooseTvActivity activity;
  public final InputMethodManager inputMethodManager;

  public IpDialogListener(ChooseTvActivity activity, InputMethodManager imm) {
    this.activity = activity;
    this.inputMethodManager = imm;
  }

  @Override
  public void bindViews(MyEditText editText, TextView connectText, LottieAnimationView animIcon) {
    activity.ipEditText = editText;
    activity.ipConnectButton = connectText;
    activity.ipLoadingView = animIcon;

    // The animation starts hidden and is shown only once onConnect begins a connection.
    animIcon.setVisibility(View.INVISIBLE);

    activity.ipEditText.setOnEditorActionListener(new KeyboardHideListener(this, inputMethodManager));
    activity.ipEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any non-empty text enables the button, spaces included; onConnect trims and checks
        // again, so a blank entry still gets the empty-address toast.
        if (!TextUtils.isEmpty(s)) {
          activity.ipConnectButton.setAlpha(1.0f);
          activity.ipConnectButton.setEnabled(true);
          activity.ipEditText.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
          activity.ipConnectButton.setAlpha(0.6f);
          activity.ipConnectButton.setEnabled(false);
          activity.ipEditText.setTextColor(activity.getResources().getColor(R.color.edit_pin_no_focus));
        }
      }
    });
  }

  @Override
  public void onConnect() {
    Analytics.logEvent(activity, "enter_ip", "enter_ip");
    if (null != activity.ipEditText) {
      String ip = activity.ipEditText.getText().toString().trim();
      if (TextUtils.isEmpty(ip)) {
        ToastUtils.showToast(activity, R.string.ip_no_empty);
      } else if (IpUtils.isValidIp(ip)) {
        HashMap<String, ConnectableDevice> devices = activity.devicesByIp;
        Iterator<String> iterator = devices.keySet().iterator();

        while (iterator.hasNext()) {
          String key = iterator.next();
          if (ip.equals(key)) {
            activity.selectedDevice = devices.get(key);
            if (null != activity.selectedDevice) {
              // Old listeners are removed and the device is disconnected first, so the connect
              // below reports only to the activity's deviceListener.
              for (ConnectableDeviceListener listener : activity.selectedDevice.getListeners()) {
                activity.selectedDevice.removeListener(listener);
              }

              activity.selectedDevice.disconnect();
              activity.selectedDevice.addListener(activity.deviceListener);
              activity.selectedDevice.setPairingType(DeviceService.PairingType.PIN_CODE);
              // Shown while the TV connects; the activity hides it when the connection fails.
              activity.ipLoadingView.setVisibility(View.VISIBLE);
              activity.selectedDevice.connect();
            }
            break;
          }
        }
      } else {
        ToastUtils.showToast(activity, R.string.please_input_correct_ip_address);
      }
    }
  }
}
