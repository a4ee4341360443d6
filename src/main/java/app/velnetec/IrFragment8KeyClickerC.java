/*
 * Dispatches taps for four PhyIrFragment8 buttons. onClick picks a command pair by the index bound
 * at construction, then sends its remote_ key or its button name according to the fragment's
 * isWifi flag.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

public final class IrFragment8KeyClickerC implements View.OnClickListener {
    /**
     * 0 is the AD_SAP pair, 1 is back, 2 is stop, and 3 or anything else is info. An index of 10,
     * for example, still sends the INFO pair.
     */
    public final int keyIndex;

    public final PhyIrFragment8 fragment;

    public IrFragment8KeyClickerC(PhyIrFragment8 phyIrFragment8, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment8;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment8 phyIrFragment8 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_ad_sap");
                } else {
                    phyIrFragment8.handleButtonPress("AD_SAP");
                }
                return;
            case 1:
                if (phyIrFragment8.isWifi) {
                    // remote_back pairs with EXIT on the non-wifi path, the same pairing that
                    // IrFragment6KeyClickerC uses.
                    phyIrFragment8.sendWifiCommand("remote_back");
                } else {
                    phyIrFragment8.handleButtonPress("EXIT");
                }
                return;
            case 2:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_stop");
                } else {
                    phyIrFragment8.handleButtonPress("STOP");
                }
                return;
            default:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_info");
                } else {
                    phyIrFragment8.handleButtonPress("INFO");
                }
                return;
        }
    }
}
