/*
 * Routes three PhyIrFragment2 button taps to one command each. The index given at construction
 * picks the case, and the fragment's wifiMode flag, read on each click, picks sendWifiCommand or
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

public final class IrFragment2KeyClickerC implements View.OnClickListener {
    /**
     * 0 and 1 are explicit. 2 and any other value reach default and send the num6 pair.
     */
    public final int keyIndex;

    public final PhyIrFragment2 fragment;

    public IrFragment2KeyClickerC(PhyIrFragment2 phyIrFragment2, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment2 phyIrFragment2 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment2.wifiMode) {
                    // Sends remote_power2, which differs from remote_power1 in
                    // IrFragment2KeyClickerA. The non-wifi path still sends the same POWER name as
                    // that class.
                    phyIrFragment2.sendWifiCommand("remote_power2");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("POWER");
                    return;
                }
            case 1:
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_next");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("NEXT");
                    return;
                }
            default:
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_num6");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("6");
                    return;
                }
        }
    }
}
