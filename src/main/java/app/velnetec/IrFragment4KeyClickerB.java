/*
 * Serves three PhyIrFragment4 buttons with one listener type. onClick chooses a command by the
 * index bound in the constructor, then sends it by the path the fragment's isWifi flag selects.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

public final class IrFragment4KeyClickerB implements View.OnClickListener {
    /**
     * 0 is input, 1 is digit one, and every other value is digit five.
     */
    public final int keyIndex;

    public final PhyIrFragment4 fragment;

    public IrFragment4KeyClickerB(PhyIrFragment4 phyIrFragment4, int i) {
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
                    // The wifi key remote_input pairs with the non-wifi name AV, so the two paths
                    // use different strings for this button.
                    phyIrFragment4.sendWifiCommand("remote_input");
                } else {
                    phyIrFragment4.handleButtonPress("AV");
                }
                return;
            case 1:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_num1");
                } else {
                    phyIrFragment4.handleButtonPress("1");
                }
                return;
            default:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_num5");
                } else {
                    phyIrFragment4.handleButtonPress("5");
                }
                return;
        }
    }
}
