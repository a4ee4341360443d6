/*
 * Converts taps on four PhyIrFragment4 buttons into commands. The stored keyIndex chooses a case,
 * and the fragment's isWifi field, checked on each click, chooses between sendWifiCommand with a
 * remote_ key and handleButtonPress with a button name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

public final class IrFragment4KeyClickerA implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own cases. 3 or any other number goes to default and sends the
     * num7 pair.
     */
    public final int keyIndex;

    public final PhyIrFragment4 fragment;

    public IrFragment4KeyClickerA(PhyIrFragment4 phyIrFragment4, int i) {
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
                    phyIrFragment4.sendWifiCommand("remote_power1");
                } else {
                    phyIrFragment4.handleButtonPress("POWER");
                }
                // The return after each if/else ends the case. Without it, control would fall
                // through into case 1 and a single tap would send a second command.
                return;
            case 1:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_repeat");
                } else {
                    phyIrFragment4.handleButtonPress("REPEAT");
                }
                return;
            case 2:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_woofer_level");
                } else {
                    phyIrFragment4.handleButtonPress("WOOFER_LEVEL");
                }
                return;
            default:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_num7");
                } else {
                    phyIrFragment4.handleButtonPress("7");
                }
                return;
        }
    }
}
