/*
 * Maps four PhyIrFragment8 buttons to commands. The index given to the constructor selects a case,
 * and the fragment's isWifi flag, read on each click, decides between sendWifiCommand with a
 * remote_ key and handleButtonPress with a button name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

public final class IrFragment8KeyClickerA implements View.OnClickListener {
    /**
     * 0 is digit zero, 1 is right, 2 is rewind, and 3 or any other value is the SUB pair.
     */
    public final int keyIndex;

    public final PhyIrFragment8 fragment;

    public IrFragment8KeyClickerA(PhyIrFragment8 phyIrFragment8, int i) {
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
                    phyIrFragment8.sendWifiCommand("remote_num0");
                } else {
                    phyIrFragment8.handleButtonPress("0");
                }
                return;
            case 1:
                if (phyIrFragment8.isWifi) {
                    // The wifi key is remote_right while the non-wifi name is DIR_RIGHT. Neither
                    // string is derived from the other, so both are kept by hand.
                    phyIrFragment8.sendWifiCommand("remote_right");
                } else {
                    phyIrFragment8.handleButtonPress("DIR_RIGHT");
                }
                return;
            case 2:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_rewind");
                } else {
                    phyIrFragment8.handleButtonPress("REWIND");
                }
                return;
            default:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_sb_title");
                } else {
                    phyIrFragment8.handleButtonPress("SUB");
                }
                return;
        }
    }
}
