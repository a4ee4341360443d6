/*
 * Dispatches taps for four PhyIrFragment4 buttons that mix digits and media keys. keyIndex picks
 * one of four command pairs, and the fragment's isWifi flag, read at click time, decides which
 * send method gets it.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

public final class IrFragment4KeyClickerD implements View.OnClickListener {
    /**
     * 0 is digit nine, 1 is rewind, 2 is optical, and any other value, such as 3, is digit eight.
     */
    public final int keyIndex;

    public final PhyIrFragment4 fragment;

    public IrFragment4KeyClickerD(PhyIrFragment4 phyIrFragment4, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment4;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment4 phyIrFragment4 = this.fragment;
        // isWifi is read inside each case, so toggling it on the fragment between taps changes the
        // path of the next tap without rebuilding the listener.
        switch (i) {
            case 0:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_num9");
                } else {
                    phyIrFragment4.handleButtonPress("9");
                }
                return;
            case 1:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_rewind");
                } else {
                    phyIrFragment4.handleButtonPress("REWIND");
                }
                return;
            case 2:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_optical");
                } else {
                    phyIrFragment4.handleButtonPress("OPTICAL");
                }
                return;
            default:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_num8");
                } else {
                    phyIrFragment4.handleButtonPress("8");
                }
                return;
        }
    }
}
