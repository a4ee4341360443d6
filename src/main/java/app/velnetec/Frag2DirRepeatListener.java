/*
 * Maps a click to one remote key on a PhyIrFragment2, chosen by the index given at construction.
 * When the fragment's wifiMode flag is set, the remote_ name goes to sendWifiCommand; otherwise
 * the uppercase key name goes to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

public final class Frag2DirRepeatListener implements View.OnClickListener {
    public final PhyIrFragment2 fragment;
    /**
     * 0 selects the left direction and 1 selects REPEAT. Any other value, including negatives,
     * selects the digit 3.
     */
    public final int index;

    public Frag2DirRepeatListener(PhyIrFragment2 phyIrFragment2, int index) {
        this.index = index;
        this.fragment = phyIrFragment2;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after its single call, so a click sends exactly one command on
        // one route.
        switch (this.index) {
            case 0:
                PhyIrFragment2 phyIrFragment2 = this.fragment;
                if (phyIrFragment2.wifiMode) {
                    phyIrFragment2.sendWifiCommand("remote_left");
                    return;
                } else {
                    phyIrFragment2.handleButtonPress("DIR_LEFT");
                    return;
                }
            case 1:
                PhyIrFragment2 repeatFragment = this.fragment;
                if (repeatFragment.wifiMode) {
                    repeatFragment.sendWifiCommand("remote_repeat");
                    return;
                } else {
                    repeatFragment.handleButtonPress("REPEAT");
                    return;
                }
            default:
                PhyIrFragment2 num3Fragment = this.fragment;
                if (num3Fragment.wifiMode) {
                    num3Fragment.sendWifiCommand("remote_num3");
                    return;
                } else {
                    num3Fragment.handleButtonPress("3");
                    return;
                }
        }
    }
}
