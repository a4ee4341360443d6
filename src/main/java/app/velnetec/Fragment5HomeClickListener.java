/*
 * Maps clicks on four buttons of PhyIrFragment5 to commands, and the index fixed in the
 * constructor picks the button. On each click the fragment's isWifi flag decides the route. True
 * calls sendWifiCommand with a "remote_" string, false calls handleButtonPress with a key name,
 * and the method returns right after.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Fragment5HomeClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment5 fragment;

    public Fragment5HomeClickListener(PhyIrFragment5 phyIrFragment5, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment5;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment5 phyIrFragment5 = this.fragment;
        // 0 is HOME, 1 is AV on the key path but remote_input on the isWifi path, 2 is ENERGY, and
        // every other index falls to digit 4.
        switch (i) {
            case 0:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_home");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("HOME");
                    return;
                }
            case 1:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_input");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("AV");
                    return;
                }
            case 2:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_energy");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("ENERGY");
                    return;
                }
            default:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_num4");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("4");
                    return;
                }
        }
    }
}
