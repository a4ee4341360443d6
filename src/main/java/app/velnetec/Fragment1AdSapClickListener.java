/*
 * Maps a click to exactly one remote command on PhyIrFragment1, picked by the index fixed at
 * construction, so one class serves three buttons. On each click the fragment's wifiMode flag
 * decides the route: true sends a "remote_" string through sendWifiCommand, and false passes a key
 * name to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

public final class Fragment1AdSapClickListener implements View.OnClickListener {
    /**
     * Selects the button: 0 means AD_SAP, 1 means DIR_LEFT, and every other value, including
     * negatives, ends in the BLUE default.
     */
    public final int buttonIndex;
    public final PhyIrFragment1 fragment;

    public Fragment1AdSapClickListener(PhyIrFragment1 phyIrFragment1, int i) {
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
                    phyIrFragment1.sendWifiCommand("remote_ad_sap");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("AD_SAP");
                    return;
                }
            case 1:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_left");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("DIR_LEFT");
                    return;
                }
            default:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_blue");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("BLUE");
                    return;
                }
        }
    }
}
