/*
 * Lets one listener class drive four buttons of PhyIrFragment1: the constructor stores the
 * fragment and an index, and onClick switches on that index. Within each case the fragment's
 * wifiMode flag is checked at click time. When it is true a "remote_" string goes to
 * sendWifiCommand, otherwise a key name goes to handleButtonPress, and the method returns right
 * after that single call.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

public final class Fragment1NumberPadClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment1 fragment;

    public Fragment1NumberPadClickListener(PhyIrFragment1 phyIrFragment1, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment1 phyIrFragment1 = this.fragment;
        // 0 gives digit 9, 1 gives MENU on the key path but remote_setting on the wifiMode path, 2
        // gives RED, and any other index gives digit 7.
        switch (i) {
            case 0:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_num9");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("9");
                    return;
                }
            case 1:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_setting");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("MENU");
                    return;
                }
            case 2:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_red");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("RED");
                    return;
                }
            default:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_num7");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("7");
                    return;
                }
        }
    }
}
