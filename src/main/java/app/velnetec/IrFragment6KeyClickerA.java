/*
 * Maps four PhyIrFragment6 buttons to commands. The index stored by the constructor selects a
 * case, and the fragment's isWifi field, read on each click, selects whether a remote_ key or a
 * button name is sent.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

public final class IrFragment6KeyClickerA implements View.OnClickListener {
    /**
     * 0 is digit one, 1 is pause, 2 is the subtitle pair, and 3 or any other value is bright up.
     */
    public final int keyIndex;

    public final PhyIrFragment6 fragment;

    public IrFragment6KeyClickerA(PhyIrFragment6 phyIrFragment6, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment6;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment6 phyIrFragment6 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_num1");
                } else {
                    phyIrFragment6.handleButtonPress("1");
                }
                return;
            case 1:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_pause");
                } else {
                    phyIrFragment6.handleButtonPress("PAUSE");
                }
                return;
            case 2:
                if (phyIrFragment6.isWifi) {
                    // The wifi key remote_sb_title and the button name SUB are different strings,
                    // so each path is edited separately.
                    phyIrFragment6.sendWifiCommand("remote_sb_title");
                } else {
                    phyIrFragment6.handleButtonPress("SUB");
                }
                return;
            default:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_bright_up");
                } else {
                    phyIrFragment6.handleButtonPress("BRIGHT_UP");
                }
                return;
        }
    }
}
