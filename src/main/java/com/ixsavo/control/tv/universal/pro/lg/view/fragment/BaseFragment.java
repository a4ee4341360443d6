/*
 * Base class for the remote-control fragments, with two ways to act on a button press.
 * sendWifiCommand forwards a key name to a host WifiRemoteActivity. handleButtonPress, when the
 * host is a PhyIrRemoteActivity, looks the key up in that activity's keyCodeMap, passes the stored
 * code to IrSender, vibrates if the preference allows, and logs analytics. Both methods read their
 * state from the host activity at call time and do nothing while the fragment is not added.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.fragment;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.tv.code.util.IrSender;
import com.ixsavo.control.tv.universal.pro.lg.MyApplication;
import com.ixsavo.control.tv.universal.pro.lg.activity.PhyIrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import app.tools.PrefsUtils;

import analytics.Analytics;

import media.MusicLoader;

public class BaseFragment extends Fragment {
    /**
     * Passes the key to the host's onRemoteKey unless the activity is finishing. The cast assumes
     * a WifiRemoteActivity host, so another host raises ClassCastException. That exception, like
     * any Exception thrown from onRemoteKey, is caught below rather than reaching the click
     * handler.
     */
    public final void sendWifiCommand(String key) {
        try {
            if (isAdded()) {
                WifiRemoteActivity activity = (WifiRemoteActivity) requireActivity();
                if (activity.isFinishing()) {
                    return;
                }
                activity.onRemoteKey(key);
            }
        } catch (Exception e) {
            e.getMessage();
            int flag = MyApplication.logLevel;
        }
    }

    public final void handleButtonPress(String pressedKey) {
        // A detached fragment, or a null or empty key, returns at once. A host that is not a
        // PhyIrRemoteActivity, or a null keyCodeMap, also ends the call with no send, vibration or
        // log.
        if (isAdded() && !TextUtils.isEmpty(pressedKey)) {
            if (requireActivity() instanceof PhyIrRemoteActivity) {
                String base64;
                PhyIrRemoteActivity remoteActivity = (PhyIrRemoteActivity) requireActivity();
                ArrayMap<String, String> keyCodeMap = remoteActivity.keyCodeMap;
                if (keyCodeMap != null) {
                    String mappedKey;
                    // Translate the button name to the key name used by this kind of key file
                    if (remoteActivity.isZeroLgFile) {
                        // Example: with isZeroLgFile set, "5" is looked up as "BUTTON5" and "EXIT"
                        // as "BACK". Any other name, such as "POWER", is looked up unchanged.
                        switch (pressedKey) {
                            case "0":
                                mappedKey = "BUTTON0";
                                break;
                            case "1":
                                mappedKey = "BUTTON1";
                                break;
                            case "2":
                                mappedKey = "BUTTON2";
                                break;
                            case "3":
                                mappedKey = "BUTTON3";
                                break;
                            case "4":
                                mappedKey = "BUTTON4";
                                break;
                            case "5":
                                mappedKey = "BUTTON5";
                                break;
                            case "6":
                                mappedKey = "BUTTON6";
                                break;
                            case "7":
                                mappedKey = "BUTTON7";
                                break;
                            case "8":
                                mappedKey = "BUTTON8";
                                break;
                            case "9":
                                mappedKey = "BUTTON9";
                                break;
                            case "EXIT":
                                mappedKey = "BACK";
                                break;
                            default:
                                mappedKey = pressedKey;
                                break;
                        }
                    } else {
                        mappedKey = pressedKey;
                    }
                    // A key absent from the map ends the press silently. A key present with an
                    // empty value skips the IR send but still vibrates and logs.
                    if (keyCodeMap.containsKey(mappedKey)) {
                        base64 = keyCodeMap.get(mappedKey);
                        if (!TextUtils.isEmpty(base64)) {
                            // base64 is assigned exactly once, so it is effectively final and can
                            // be captured by the lambda. Reassigning it would stop this from
                            // compiling. The send is handed to MusicLoader.execute instead of
                            // being called inline.
                            MusicLoader.execute(() -> IrSender.send(remoteActivity, base64));
                        }
                        // isAdded is checked again because requireContext throws once the fragment
                        // is detached. The preference defaults to true and must be stored as a
                        // Boolean for the cast to succeed. vibrate(80) runs the motor for 80 ms.
                        if (isAdded() && (Boolean) PrefsUtils.getPref(requireContext(), "is_open_vibration", Boolean.TRUE)) {
                            Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                            if (vibrator != null) {
                                vibrator.vibrate(80);
                            }
                        }
                        if (remoteActivity.isTestPage) {
                            Analytics.logEvent(remoteActivity, "remote_btn_test", "remote_btn_test");
                            remoteActivity.showTestPop();
                        } else {
                            Analytics.logEvent(requireContext(), "remote_btn_use", "remote_btn_use");
                            // Logs the raw pressedKey, not mappedKey, so a press of "EXIT" is
                            // recorded as "EXIT" even when the "BACK" code was sent.
                            Analytics.logEvent(requireContext(), "remote_btn", pressedKey);
                        }
                    }
                }

            }
        }
    }
}
