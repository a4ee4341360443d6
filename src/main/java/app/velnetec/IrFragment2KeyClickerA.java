/*
 * Maps four PhyIrFragment2 buttons to commands through one OnClickListener class. keyIndex, fixed
 * when the listener is built, picks the case. The fragment's wifiMode field, read on every click,
 * decides whether the remote_ key goes to sendWifiCommand or the plain button name goes to
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

public final class IrFragment2KeyClickerA implements View.OnClickListener {
    /**
     * Cases 0 to 2 are explicit. Any other value, such as 3 or 9, lands in default and sends the
     * num7 pair.
     */
    public final int keyIndex;

    public final PhyIrFragment2 fragment;

    public IrFragment2KeyClickerA(PhyIrFragment2 phyIrFragment2, int i) {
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
                    // This wifi key ends in 1, while IrFragment2KeyClickerC sends remote_power2.
                    // With wifiMode false, both classes send the same POWER name.
                    phyIrFragment2.sendWifiCommand("remote_power1");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("POWER");
                    return;
                }
            case 1:
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_exit");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("EXIT");
                    return;
                }
            case 2:
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_rewind");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("REWIND");
                    return;
                }
            default:
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_num7");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("7");
                    return;
                }
        }
    }
}
