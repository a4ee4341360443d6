/*
 * Turns a click into one command on PhyIrFragment3, picking among three buttons by the index given
 * to the constructor. The fragment's isWifi flag, read on each click, chooses between
 * sendWifiCommand with a "remote_" string and handleButtonPress with a key name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3ChannelBlueClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment3 fragment;

    public Fragment3ChannelBlueClickListener(PhyIrFragment3 phyIrFragment3, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment3 phyIrFragment3 = this.fragment;
        // 0 sends CHANNEL_DOWN, 1 sends BLUE, and any other index falls to the default and sends
        // INFO; each branch returns after its one call.
        switch (i) {
            case 0:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_ch_down");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("CHANNEL_DOWN");
                    return;
                }
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_blue");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("BLUE");
                    return;
                }
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_info");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("INFO");
                    return;
                }
        }
    }
}
