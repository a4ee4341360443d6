/*
 * Turns taps on four PhyIrFragment8 buttons into commands. keyIndex, fixed in the constructor,
 * selects one of four pairs, and the fragment's isWifi flag decides whether sendWifiCommand or
 * handleButtonPress receives it.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

public final class IrFragment8KeyClickerE implements View.OnClickListener {
    /**
     * 0 is volume down, 1 is input, 2 is energy, and 3 or any other value is the NONE pair.
     */
    public final int keyIndex;

    public final PhyIrFragment8 fragment;

    public IrFragment8KeyClickerE(PhyIrFragment8 phyIrFragment8, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment8;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment8 phyIrFragment8 = this.fragment;
        // Worked case: index 2 with isWifi false calls handleButtonPress("ENERGY"). With isWifi
        // true, the same index calls sendWifiCommand("remote_energy").
        switch (i) {
            case 0:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_vol_down");
                } else {
                    phyIrFragment8.handleButtonPress("VOLUME_DOWN");
                }
                return;
            case 1:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_input");
                } else {
                    phyIrFragment8.handleButtonPress("AV");
                }
                return;
            case 2:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_energy");
                } else {
                    phyIrFragment8.handleButtonPress("ENERGY");
                }
                return;
            default:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_none");
                } else {
                    phyIrFragment8.handleButtonPress("NONE");
                }
                return;
        }
    }
}
