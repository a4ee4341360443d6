/*
 * Binds three buttons of PhyIrFragment3 to commands through one class, keyed by the index passed
 * in. A click consults isWifi on the fragment: when it is set, a "remote_" string goes to
 * sendWifiCommand; otherwise a key name goes to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3DownClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and final, so the mapping for this instance never changes.
     */
    public final int buttonIndex;
    public final PhyIrFragment3 fragment;

    public Fragment3DownClickListener(PhyIrFragment3 phyIrFragment3, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment3 phyIrFragment3 = this.fragment;
        // 0 is DIR_DOWN and 1 is ENERGY; any other value, for example 2 or -5, lands in the
        // default and sends digit 3.
        switch (i) {
            case 0:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_down");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("DIR_DOWN");
                    return;
                }
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_energy");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("ENERGY");
                    return;
                }
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_num3");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("3");
                    return;
                }
        }
    }
}
