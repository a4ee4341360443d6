/*
 * Click handler for two WifiRemoteActivity buttons, picked by mode. Mode 0 shows the activity's
 * failure dialog fragment. Any other mode starts voice recognition, then logs the click and
 * vibrates.
 */
package app.remote.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import analytics.Analytics;

public final class WifiRemoteModeClickListener implements View.OnClickListener {
    public final int mode;
    public final WifiRemoteActivity activity;

    public WifiRemoteModeClickListener(WifiRemoteActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // When failDialog is null the click is ignored.
                if (activity.failDialog != null) {
                    activity.failDialog.show(activity.getSupportFragmentManager(), "fail");
                    break;
                }
                break;
            default:
                // Speech input starts only when a TV is connected and interceptAction returns
                // false; the analytics event and the vibration below run either way.
                if (CommonActivity.isConnected() && !activity.interceptAction()) {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.PROMPT", "Please start your voice");

                    try {
                        // The recognised speech comes back to the activity's result handling under
                        // request code 15.
                        activity.startActivityForResult(intent, 15);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "Your device does not support voice search", Toast.LENGTH_SHORT).show();
                    }
                }

                Analytics.logEvent(activity, "wifi_remote_btn", "voice");
                activity.vibrate();
                break;
        }
    }
}
