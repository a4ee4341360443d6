/*
 * Dispatches clicks for three PhyIrFragment1 buttons from one listener class. The constructor
 * binds the fragment and an index, and each onClick sends exactly one command, chosen first by the
 * index and then by the fragment's wifiMode flag.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

public final class IrFragment1KeyClickerC implements View.OnClickListener {
    /**
     * This is the branch selector. 0 and 1 have their own cases, and every other value falls to
     * default, so a keyIndex of 3 or 7 also sends the num3 / "3" pair.
     */
    public final int keyIndex;

    public final PhyIrFragment1 fragment;

    public IrFragment1KeyClickerC(PhyIrFragment1 phyIrFragment1, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment1 phyIrFragment1 = this.fragment;
        switch (i) {
            case 0:
                // Each branch returns right after its one call, so only one command goes out per
                // tap.
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_ch_up");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("CHANNEL_UP");
                    return;
                }
            case 1:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_netflix");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("NETFLIX");
                    return;
                }
            default:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_num3");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("3");
                    return;
                }
        }
    }
}
