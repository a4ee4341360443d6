/*
 * Serves five PhyIrFragment6 buttons. onClick takes the index stored at construction and selects
 * one of five command pairs. It hands the remote_ key to sendWifiCommand when the fragment's
 * isWifi flag is true, or the button name to handleButtonPress otherwise.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

public final class IrFragment6KeyClickerE implements View.OnClickListener {
    /**
     * 0 is volume down, 1 is input, 2 is stop, and 3 is update. 4 and any other value send the VCR
     * pair.
     */
    public final int keyIndex;

    public final PhyIrFragment6 fragment;

    public IrFragment6KeyClickerE(PhyIrFragment6 phyIrFragment6, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment6;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are final, so the only thing that can vary between clicks is the fragment's
        // isWifi value.
        int i = this.keyIndex;
        PhyIrFragment6 phyIrFragment6 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_vol_down");
                } else {
                    phyIrFragment6.handleButtonPress("VOLUME_DOWN");
                }
                return;
            case 1:
                if (phyIrFragment6.isWifi) {
                    // Wifi mode sends remote_input but the non-wifi path sends AV. This is the
                    // same pairing used by the input keys in IrFragment4KeyClickerB and
                    // IrFragment8KeyClickerE.
                    phyIrFragment6.sendWifiCommand("remote_input");
                } else {
                    phyIrFragment6.handleButtonPress("AV");
                }
                return;
            case 2:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_stop");
                } else {
                    phyIrFragment6.handleButtonPress("STOP");
                }
                return;
            case 3:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_update");
                } else {
                    phyIrFragment6.handleButtonPress("UPDATE");
                }
                return;
            default:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_vcr");
                } else {
                    phyIrFragment6.handleButtonPress("VCR");
                }
                return;
        }
    }
}
