/*
 * Handles four PhyIrFragment8 buttons. onClick uses the index bound at construction to pick a
 * command pair, and the fragment's isWifi flag, read at click time, to pick sendWifiCommand or
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

public final class IrFragment8KeyClickerF implements View.OnClickListener {
    /**
     * 0 is mute, 1 is red, 2 is mode, and 3 or any other value is ratio.
     */
    public final int keyIndex;

    public final PhyIrFragment8 fragment;

    public IrFragment8KeyClickerF(PhyIrFragment8 phyIrFragment8, int i) {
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
                    // Here mute uses remote_mute, while IrFragment4KeyClickerE sends remote_mute2
                    // for its mute button. Both send MUTE when the flag is false.
                    phyIrFragment8.sendWifiCommand("remote_mute");
                } else {
                    phyIrFragment8.handleButtonPress("MUTE");
                }
                return;
            case 1:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_red");
                } else {
                    phyIrFragment8.handleButtonPress("RED");
                }
                return;
            case 2:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_mode");
                } else {
                    phyIrFragment8.handleButtonPress("MODE");
                }
                return;
            default:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_ratio");
                } else {
                    phyIrFragment8.handleButtonPress("RATIO");
                }
                return;
        }
    }
}
