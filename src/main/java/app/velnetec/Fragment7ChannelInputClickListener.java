/*
 * Sends one command per click from PhyIrFragment7, choosing among four buttons by the index passed
 * to the constructor. The fragment's isWifi flag, read at click time, routes a "remote_" string to
 * sendWifiCommand when true and a key name to handleButtonPress when false.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Fragment7ChannelInputClickListener implements View.OnClickListener {
    public final int buttonIndex;
    /**
     * The target of every command; each click reads its isWifi flag and calls one of its two send
     * methods.
     */
    public final PhyIrFragment7 fragment;

    public Fragment7ChannelInputClickListener(PhyIrFragment7 phyIrFragment7, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment7;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment7 phyIrFragment7 = this.fragment;
        // 0 is CHANNEL_UP, 1 is AV (remote_input over isWifi) and 2 is EXIT; any other index, for
        // instance 3 or -2, is sent as digit 5.
        switch (i) {
            case 0:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_ch_up");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("CHANNEL_UP");
                    return;
                }
            case 1:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_input");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("AV");
                    return;
                }
            case 2:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_exit");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("EXIT");
                    return;
                }
            default:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_num5");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("5");
                    return;
                }
        }
    }
}
