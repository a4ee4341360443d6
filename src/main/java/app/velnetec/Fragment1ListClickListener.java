/*
 * Sends one of three commands from PhyIrFragment1 when a bound view is clicked, and a stored index
 * chooses the command. The fragment's wifiMode flag, read on each click, picks between
 * sendWifiCommand with a "remote_" string and handleButtonPress with a key name; exactly one of
 * the two runs.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

public final class Fragment1ListClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment1 fragment;

    public Fragment1ListClickListener(PhyIrFragment1 phyIrFragment1, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment1 phyIrFragment1 = this.fragment;
        // Index 0 gives LIST and 1 gives DIR_DOWN; the default catches every other value and gives
        // YELLOW, so an out-of-range index still sends a command rather than doing nothing.
        switch (i) {
            case 0:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_list");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("LIST");
                    return;
                }
            case 1:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_down");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("DIR_DOWN");
                    return;
                }
            default:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_yellow");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("YELLOW");
                    return;
                }
        }
    }
}
