/*
 * Dispatches five PhyIrFragment6 button taps, each sending exactly one command. keyIndex, set in
 * the constructor, picks the case, and isWifi on the fragment, checked at click time, picks
 * sendWifiCommand or handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

public final class IrFragment6KeyClickerC implements View.OnClickListener {
    /**
     * 0 is list, 1 is back, 2 is rewind, and 3 is sleep. 4 and every other value reach default and
     * send the POSITION pair.
     */
    public final int keyIndex;

    public final PhyIrFragment6 fragment;

    public IrFragment6KeyClickerC(PhyIrFragment6 phyIrFragment6, int i) {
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
                    phyIrFragment6.sendWifiCommand("remote_list");
                } else {
                    phyIrFragment6.handleButtonPress("LIST");
                }
                return;
            case 1:
                if (phyIrFragment6.isWifi) {
                    // The wifi key is remote_back while the non-wifi name is EXIT, so the two
                    // paths use different words for this button.
                    phyIrFragment6.sendWifiCommand("remote_back");
                } else {
                    phyIrFragment6.handleButtonPress("EXIT");
                }
                return;
            case 2:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_rewind");
                } else {
                    phyIrFragment6.handleButtonPress("REWIND");
                }
                // Each case ends in return after its if/else. Without it, a single tap would fall
                // into the next case and send two commands.
                return;
            case 3:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_sleep");
                } else {
                    phyIrFragment6.handleButtonPress("SLEEP");
                }
                return;
            default:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_position");
                } else {
                    phyIrFragment6.handleButtonPress("POSITION");
                }
                return;
        }
    }
}
