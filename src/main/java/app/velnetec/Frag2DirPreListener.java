/*
 * Maps a click to one remote key on a PhyIrFragment2, picked by the index fixed at construction.
 * When the fragment's wifiMode flag is set, a lowercase remote_ name goes through sendWifiCommand;
 * otherwise an uppercase key name goes through handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

public final class Frag2DirPreListener implements View.OnClickListener {
    public final PhyIrFragment2 fragment;
    /**
     * Index 0 selects the right direction and 1 selects PRE. Every other value, negatives
     * included, falls to the digit 4.
     */
    public final int index;

    public Frag2DirPreListener(PhyIrFragment2 phyIrFragment2, int index) {
        this.index = index;
        this.fragment = phyIrFragment2;
    }

    @Override
    public final void onClick(View view) {
        // wifiMode is read on every click, so changing it on the fragment reroutes later clicks of
        // listeners that already exist.
        switch (this.index) {
            case 0:
                PhyIrFragment2 phyIrFragment2 = this.fragment;
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_right");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("DIR_RIGHT");
                    return;
                }
            case 1:
                PhyIrFragment2 preFragment = this.fragment;
                if (preFragment.wifiMode) {
                    preFragment.sendWifiCommand("remote_pre");
                    return;
                } else {
                    preFragment.handleButtonPress("PRE");
                    return;
                }
            default:
                PhyIrFragment2 num4Fragment = this.fragment;
                if (num4Fragment.wifiMode) {
                    num4Fragment.sendWifiCommand("remote_num4");
                    return;
                } else {
                    num4Fragment.handleButtonPress("4");
                    return;
                }
        }
    }
}
