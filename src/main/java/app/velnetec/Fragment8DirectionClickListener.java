/*
 * Handles four buttons of PhyIrFragment8 with one class, and the index given at construction fixes
 * which button it is. A click reads isWifi from the fragment at that moment. True sends a
 * "remote_" string via sendWifiCommand, and false sends a key name via handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

public final class Fragment8DirectionClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment8 fragment;

    public Fragment8DirectionClickListener(PhyIrFragment8 phyIrFragment8, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment8;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment8 phyIrFragment8 = this.fragment;
        // 0 is DIR_DOWN, 1 is digit 2 and 2 is EXIT; any other index, negative ones included,
        // reaches the default and sends digit 7.
        switch (i) {
            case 0:
                // Because the flag is not cached here, toggling it on the fragment changes the
                // route of the very next click.
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_down");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("DIR_DOWN");
                    return;
                }
            case 1:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_num2");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("2");
                    return;
                }
            case 2:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_exit");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("EXIT");
                    return;
                }
            default:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_num7");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("7");
                    return;
                }
        }
    }
}
