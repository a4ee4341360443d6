/*
 * Handles three PhyIrFragment4 buttons. Each tap sends one command, chosen by the stored index and
 * routed by the fragment's isWifi flag.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

public final class IrFragment4KeyClickerE implements View.OnClickListener {
    /**
     * 0 is digit zero, 1 is forward, and anything else is mute. An out-of-range index therefore
     * sends mute rather than failing.
     */
    public final int keyIndex;

    public final PhyIrFragment4 fragment;

    public IrFragment4KeyClickerE(PhyIrFragment4 phyIrFragment4, int i) {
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
                    phyIrFragment4.sendWifiCommand("remote_num0");
                } else {
                    phyIrFragment4.handleButtonPress("0");
                }
                return;
            case 1:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_forward");
                } else {
                    phyIrFragment4.handleButtonPress("FORWARD");
                }
                return;
            default:
                if (phyIrFragment4.isWifi) {
                    // The wifi key carries a 2 suffix while the non-wifi path sends plain MUTE, so
                    // the two paths differ in key name for this button.
                    phyIrFragment4.sendWifiCommand("remote_mute2");
                } else {
                    phyIrFragment4.handleButtonPress("MUTE");
                }
                return;
        }
    }
}
