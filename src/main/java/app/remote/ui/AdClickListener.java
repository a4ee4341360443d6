/*
 * Click handler that opens one of two promoted apps through AdAppLauncher, chosen by the mode
 * fixed at construction, and tags both launches with the same placement label.
 */
package app.remote.ui;

import android.app.Activity;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import ads.AdAppLauncher;

public final class AdClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;

    public AdClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 casts the activity to WifiRemoteActivity, so it must be one. Every other mode
        // opens the second app, and it skips the launch when the activity is null.
        switch(mode) {
            case 0:
                WifiRemoteActivity wifiRemoteActivity = (WifiRemoteActivity)activity;
                AdAppLauncher.openApp(wifiRemoteActivity, "com.cast.to.tv.screen.mirroring.smart.view", "01lg_small_ad");
                break;
            default:
                if (activity != null) {
                    AdAppLauncher.openApp(activity, "com.screen.mirroring.smart.view.tv.cast", "01lg_small_ad");
                }
                break;
        }

    }
}
