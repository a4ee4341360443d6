/*
 * Drives five buttons of PhyIrFragment6 from one class, with the stored index choosing which. When
 * a click arrives, onClick switches on the index and then reads isWifi on the fragment. True
 * passes a "remote_" string to sendWifiCommand, false passes a key name to handleButtonPress, and
 * the method returns after that one call.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

public final class Fragment6PowerClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment6 fragment;

    public Fragment6PowerClickListener(PhyIrFragment6 phyIrFragment6, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment6;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment6 phyIrFragment6 = this.fragment;
        // 0 is POWER (remote_power1 over isWifi), 1 is DIR_RIGHT, 2 is PRE and 3 is INFO; every
        // other index reaches the default and sends BRIGHT_DOWN.
        switch (i) {
            case 0:
                // Every case repeats this same flag check, so adding a button means adding both a
                // "remote_" string and a key name.
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_power1");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("POWER");
                    return;
                }
            case 1:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_right");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("DIR_RIGHT");
                    return;
                }
            case 2:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_pre");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("PRE");
                    return;
                }
            case 3:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_info");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("INFO");
                    return;
                }
            default:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_bright_down");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("BRIGHT_DOWN");
                    return;
                }
        }
    }
}
