/*
 * Drives three buttons of PhyIrFragment3 with a single listener, and the stored index fixes which
 * button it is. On a click the fragment's isWifi flag is checked afresh. True passes a "remote_"
 * string to sendWifiCommand, false passes a key name to handleButtonPress, and only one call is
 * made.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3ChannelYellowClickListener implements View.OnClickListener {
    /**
     * 0 maps to CHANNEL_UP and 1 to YELLOW; all other values, including negatives, map to Q_MENU
     * via the default.
     */
    public final int buttonIndex;
    public final PhyIrFragment3 fragment;

    public Fragment3ChannelYellowClickListener(PhyIrFragment3 phyIrFragment3, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment3 phyIrFragment3 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_ch_up");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("CHANNEL_UP");
                    return;
                }
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_yellow");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("YELLOW");
                    return;
                }
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_q_menu");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("Q_MENU");
                    return;
                }
        }
    }
}
