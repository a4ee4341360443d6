/*
 * Dispatches a click to one of four remote keys on a PhyIrFragment7 by the index given at
 * construction. A remote_ name goes through sendWifiCommand when the fragment's isWifi flag is
 * set, and an uppercase name goes through handleButtonPress otherwise.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Frag7NumPlayListener implements View.OnClickListener {
    public final PhyIrFragment7 fragment;
    /**
     * 0 is the digit 0, 1 is the down direction and 2 is PLAY. Any other value, including
     * negatives, is AMAZON.
     */
    public final int index;

    public Frag7NumPlayListener(PhyIrFragment7 phyIrFragment7, int index) {
        this.index = index;
        this.fragment = phyIrFragment7;
    }

    @Override
    public final void onClick(View view) {
        // isWifi is checked on every click rather than at construction, so the route follows the
        // fragment's current flag.
        switch (this.index) {
            case 0:
                PhyIrFragment7 phyIrFragment7 = this.fragment;
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_num0");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("0");
                    return;
                }
            case 1:
                PhyIrFragment7 downFragment = this.fragment;
                if (downFragment.isWifi) {
                    downFragment.sendWifiCommand("remote_down");
                    return;
                } else {
                    // Directions carry the DIR_ prefix on the handleButtonPress route but are
                    // plain remote_down on the other.
                    downFragment.handleButtonPress("DIR_DOWN");
                    return;
                }
            case 2:
                PhyIrFragment7 playFragment = this.fragment;
                if (playFragment.isWifi) {
                    playFragment.sendWifiCommand("remote_play");
                    return;
                } else {
                    playFragment.handleButtonPress("PLAY");
                    return;
                }
            default:
                PhyIrFragment7 amazonFragment = this.fragment;
                if (amazonFragment.isWifi) {
                    amazonFragment.sendWifiCommand("remote_amazon");
                    return;
                } else {
                    amazonFragment.handleButtonPress("AMAZON");
                    return;
                }
        }
    }
}
