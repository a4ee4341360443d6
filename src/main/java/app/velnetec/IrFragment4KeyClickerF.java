/*
 * Turns taps on three PhyIrFragment4 buttons into commands. The index bound at construction
 * selects a case, and the fragment's isWifi flag selects sendWifiCommand or handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

public final class IrFragment4KeyClickerF implements View.OnClickListener {
    /**
     * 0 is volume up, 1 is stop, and any other value is the second volume-up key.
     */
    public final int keyIndex;

    public final PhyIrFragment4 fragment;

    public IrFragment4KeyClickerF(PhyIrFragment4 phyIrFragment4, int i) {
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
                    phyIrFragment4.sendWifiCommand("remote_vol_up");
                } else {
                    phyIrFragment4.handleButtonPress("VOLUME_UP");
                }
                return;
            case 1:
                if (phyIrFragment4.isWifi) {
                    phyIrFragment4.sendWifiCommand("remote_stop");
                } else {
                    phyIrFragment4.handleButtonPress("STOP");
                }
                return;
            default:
                if (phyIrFragment4.isWifi) {
                    // Case 0 and default differ only on the wifi path: remote_vol_up versus
                    // remote_vol_up2. With isWifi false, both send VOLUME_UP.
                    phyIrFragment4.sendWifiCommand("remote_vol_up2");
                } else {
                    phyIrFragment4.handleButtonPress("VOLUME_UP");
                }
                return;
        }
    }
}
