/*
 * Converts taps on five PhyIrFragment6 buttons into commands. The command pair is chosen by the
 * index bound at construction, and the send path by the fragment's isWifi flag, which is read
 * fresh on every click.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

public final class IrFragment6KeyClickerD implements View.OnClickListener {
    /**
     * 0 is volume up, 1 is guide, 2 is forward, 3 is record, and anything else is DVD.
     */
    public final int keyIndex;

    public final PhyIrFragment6 fragment;

    public IrFragment6KeyClickerD(PhyIrFragment6 phyIrFragment6, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment6;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment6 phyIrFragment6 = this.fragment;
        // Worked case: a listener built with index 3 on a fragment whose isWifi is true calls
        // sendWifiCommand("remote_rec"). The same listener, after isWifi turns false, calls
        // handleButtonPress("RECORD").
        switch (i) {
            case 0:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_vol_up");
                } else {
                    phyIrFragment6.handleButtonPress("VOLUME_UP");
                }
                return;
            case 1:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_guide");
                } else {
                    phyIrFragment6.handleButtonPress("GUIDE");
                }
                return;
            case 2:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_forward");
                } else {
                    phyIrFragment6.handleButtonPress("FORWARD");
                }
                return;
            case 3:
                if (phyIrFragment6.isWifi) {
                    // The wifi key is shortened to remote_rec while the non-wifi path spells out
                    // RECORD.
                    phyIrFragment6.sendWifiCommand("remote_rec");
                } else {
                    phyIrFragment6.handleButtonPress("RECORD");
                }
                return;
            default:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_dvd");
                } else {
                    phyIrFragment6.handleButtonPress("DVD");
                }
                return;
        }
    }
}
