/*
 * Handles four PhyIrFragment8 buttons with one listener type. Each tap sends one command, chosen
 * by the stored keyIndex and routed by the fragment's isWifi flag to sendWifiCommand or
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

public final class IrFragment8KeyClickerB implements View.OnClickListener {
    /**
     * 0 is list, 1 is OK, 2 is forward, and anything else is the Q_MENU pair. For example,
     * keyIndex 3 sends remote_q_menu in wifi mode and Q_MENU otherwise.
     */
    public final int keyIndex;

    public final PhyIrFragment8 fragment;

    public IrFragment8KeyClickerB(PhyIrFragment8 phyIrFragment8, int i) {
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
                    phyIrFragment8.sendWifiCommand("remote_list");
                } else {
                    phyIrFragment8.handleButtonPress("LIST");
                }
                // Ending each case with return keeps a tap from falling through into the following
                // case and sending a second command.
                return;
            case 1:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_ok");
                } else {
                    phyIrFragment8.handleButtonPress("OK");
                }
                return;
            case 2:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_forward");
                } else {
                    phyIrFragment8.handleButtonPress("FORWARD");
                }
                return;
            default:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_q_menu");
                } else {
                    phyIrFragment8.handleButtonPress("Q_MENU");
                }
                return;
        }
    }
}
