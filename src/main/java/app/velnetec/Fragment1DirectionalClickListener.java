/*
 * Serves four buttons of PhyIrFragment1 with one listener class, and the index passed to the
 * constructor fixes which button it is. A click reads wifiMode at that moment, so a mode change
 * made after the listener was created still applies. True routes a "remote_" string to
 * sendWifiCommand, and false routes a plain key name to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

public final class Fragment1DirectionalClickListener implements View.OnClickListener {
    /**
     * 0 is digit 0, 1 is DIR_UP and 2 is GREEN; any other value, such as 3 or -1, reaches the
     * default and sends digit 8.
     */
    public final int buttonIndex;
    public final PhyIrFragment1 fragment;

    public Fragment1DirectionalClickListener(PhyIrFragment1 phyIrFragment1, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment1 phyIrFragment1 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_num0");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("0");
                    return;
                }
            case 1:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_up");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("DIR_UP");
                    return;
                }
            case 2:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_green");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("GREEN");
                    return;
                }
            default:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_num8");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("8");
                    return;
                }
        }
    }
}
