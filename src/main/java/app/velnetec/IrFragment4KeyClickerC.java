/*
 * Sends one command per tap for three PhyIrFragment4 buttons. The command is picked by the index
 * given at construction and routed by the fragment's isWifi flag to sendWifiCommand or
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

public final class IrFragment4KeyClickerC implements View.OnClickListener {
    /**
     * 0 and 1 are explicit. 2 or any other value reaches default and sends the num6 pair.
     */
    public final int keyIndex;

    public final PhyIrFragment4 fragment;

    public IrFragment4KeyClickerC(PhyIrFragment4 phyIrFragment4, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment4;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment4 phyIrFragment4 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment4.isWifi) {
                    // Wifi mode sends remote_power2 here, while IrFragment4KeyClickerA sends
                    // remote_power1. With isWifi false, both send POWER.
                    phyIrFragment4.sendWifiCommand("remote_power2");
                } else {
                    phyIrFragment4.handleButtonPress("POWER");
                }
                return;
            case 1:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_auto_vol");
                } else {
                    phyIrFragment4.handleButtonPress("AUTO_VOL");
                }
                return;
            default:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_num6");
                } else {
                    phyIrFragment4.handleButtonPress("6");
                }
                return;
        }
    }
}
