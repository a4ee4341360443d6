/*
 * Handles taps for three PhyIrFragment2 buttons. onClick reads the stored index to choose a
 * command pair, then reads the fragment's wifiMode flag to choose which of the fragment's two send
 * methods receives it.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

public final class IrFragment2KeyClickerB implements View.OnClickListener {
    /**
     * Set once by the constructor. 0 is OK, 1 is digit one, and anything else is treated as digit
     * five.
     */
    public final int keyIndex;

    public final PhyIrFragment2 fragment;

    public IrFragment2KeyClickerB(PhyIrFragment2 phyIrFragment2, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment2 phyIrFragment2 = this.fragment;
        switch (i) {
            // keyIndex is not range-checked, so a caller that wires an unexpected index gets the
            // default command rather than an error.
            case 0:
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_ok");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("OK");
                    return;
                }
            case 1:
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_num1");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("1");
                    return;
                }
            default:
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_num5");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("5");
                    return;
                }
        }
    }
}
