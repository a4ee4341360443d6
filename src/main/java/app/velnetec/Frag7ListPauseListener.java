/*
 * Dispatches a click to one of four remote keys on a PhyIrFragment7 by the index fixed at
 * construction. A remote_ name goes via sendWifiCommand when the fragment's isWifi flag is true,
 * and an uppercase name goes via handleButtonPress otherwise.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Frag7ListPauseListener implements View.OnClickListener {
    public final PhyIrFragment7 fragment;
    /**
     * 0 is LIST, 1 is the left direction and 2 is PAUSE. Any other value, including negatives, is
     * FLASHBK.
     */
    public final int index;

    public Frag7ListPauseListener(PhyIrFragment7 phyIrFragment7, int index) {
        this.index = index;
        this.fragment = phyIrFragment7;
    }

    @Override
    public final void onClick(View view) {
        // isWifi is read on each click, so a change on the fragment reroutes the next click.
        switch (this.index) {
            case 0:
                PhyIrFragment7 phyIrFragment7 = this.fragment;
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_list");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("LIST");
                    return;
                }
            case 1:
                PhyIrFragment7 leftFragment = this.fragment;
                if (leftFragment.isWifi) {
                    leftFragment.sendWifiCommand("remote_left");
                    return;
                } else {
                    leftFragment.handleButtonPress("DIR_LEFT");
                    return;
                }
            case 2:
                PhyIrFragment7 pauseFragment = this.fragment;
                if (pauseFragment.isWifi) {
                    pauseFragment.sendWifiCommand("remote_pause");
                    return;
                } else {
                    pauseFragment.handleButtonPress("PAUSE");
                    return;
                }
            default:
                PhyIrFragment7 flashBackFragment = this.fragment;
                if (flashBackFragment.isWifi) {
                    // The isWifi name is remote_flash_bk while the other route uses FLASHBK with
                    // no underscores, so neither string can be built from the other.
                    flashBackFragment.sendWifiCommand("remote_flash_bk");
                    return;
                } else {
                    flashBackFragment.handleButtonPress("FLASHBK");
                    return;
                }
        }
    }
}
