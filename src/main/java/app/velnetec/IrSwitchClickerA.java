/*
 * Routes clicks for four kinds of button through one listener whose target is untyped. Indices 0
 * to 2 treat the target as a PhyIrFragment1 and send mute, back or pause according to its wifiMode
 * flag. Any other index treats the target as a WifiRemoteActivity and calls AdAppLauncher.launch.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

import ads.AdAppLauncher;

public final class IrSwitchClickerA implements View.OnClickListener {
    public final int keyIndex;
    /**
     * Declared as Object so one class can serve both target types. The cast in onClick must match
     * keyIndex, or it throws ClassCastException; for example, index 0 paired with a
     * WifiRemoteActivity fails.
     */
    public final Object target;

    public IrSwitchClickerA(Object obj, int i) {
        this.keyIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                PhyIrFragment1 phyIrFragment1 = (PhyIrFragment1) obj;
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_mute");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("MUTE");
                    return;
                }
            case 1:
                PhyIrFragment1 backFragment = (PhyIrFragment1) obj;
                if (backFragment.wifiMode) {
                    backFragment.sendWifiCommand("remote_back");
                    return;
                } else {
                    backFragment.handleButtonPress("EXIT");
                    return;
                }
            case 2:
                PhyIrFragment1 pauseFragment = (PhyIrFragment1) obj;
                if (pauseFragment.wifiMode) {
                    pauseFragment.sendWifiCommand("remote_pause");
                    return;
                } else {
                    pauseFragment.handleButtonPress("PAUSE");
                    return;
                }
            default:
                WifiRemoteActivity wifiRemoteActivity = (WifiRemoteActivity) obj;
                // Passes the activity together with a fixed package name and tag string. No
                // wifiMode check happens on this path.
                AdAppLauncher.launch(wifiRemoteActivity, "com.screen.mirroring.smart.view.tv.cast", "01lg_small_ad");
                return;
        }
    }
}
