/*
 * Turns a tap on one of three PhyIrFragment1 buttons into a single command. onClick picks a pair
 * of strings by keyIndex, then reads the fragment's wifiMode flag to choose between
 * sendWifiCommand with a remote_ key and handleButtonPress with a button name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

public final class IrFragment1KeyClickerB implements View.OnClickListener {
    /**
     * Fixed at construction and never changed. 0 selects the VOICE pair and 1 the GUIDE pair; any
     * other value, such as 2 or -1, takes the default branch and sends the digit-two pair.
     */
    public final int keyIndex;

    public final PhyIrFragment1 fragment;

    public IrFragment1KeyClickerB(PhyIrFragment1 phyIrFragment1, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment1 phyIrFragment1 = this.fragment;
        switch (i) {
            case 0:
                // wifiMode is read on every click rather than cached, so a mode change on the
                // fragment alters the path of the next tap.
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_voice");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("VOICE");
                    return;
                }
            case 1:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_guide");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("GUIDE");
                    return;
                }
            default:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_num2");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("2");
                    return;
                }
        }
    }
}
