/*
 * Handles five PhyIrFragment6 buttons with one listener class. onClick reads the index fixed at
 * construction to pick one of five command pairs. It then reads the fragment's isWifi flag to send
 * either the remote_ key through sendWifiCommand or the button name through handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

public final class IrFragment6KeyClickerB implements View.OnClickListener {
    /**
     * Cases 0 to 3 are explicit, and default covers 4 and any other value, so an index of 7 also
     * sends the SIZE pair.
     */
    public final int keyIndex;

    public final PhyIrFragment6 fragment;

    public IrFragment6KeyClickerB(PhyIrFragment6 phyIrFragment6, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment6;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment6 phyIrFragment6 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_num0");
                } else {
                    phyIrFragment6.handleButtonPress("0");
                }
                return;
            case 1:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_ok");
                } else {
                    phyIrFragment6.handleButtonPress("OK");
                }
                return;
            case 2:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_next");
                } else {
                    phyIrFragment6.handleButtonPress("NEXT");
                }
                return;
            case 3:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_mark_fav");
                } else {
                    phyIrFragment6.handleButtonPress("FAV");
                }
                return;
            // Default doubles as the fifth button. Adding a sixth button needs a new case before
            // default, not a change to default.
            default:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_size");
                } else {
                    phyIrFragment6.handleButtonPress("SIZE");
                }
                return;
        }
    }
}
