/*
 * Click listener tied to one PhyIrFragment5 and a fixed index. On each click it checks the
 * fragment's isWifi flag and sends the chosen name through sendWifiCommand or, for IR, through
 * handleButtonPress. This listener has five branches, four fixed indexes and a default, one more
 * than most of the listeners for the other fragments.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Fragment5ButtonListenerA implements View.OnClickListener {
    /**
     * Fixed at construction; 0 list, 1 right, 2 play, 3 text, anything else record.
     */
    public final int index;

    public Fragment5ButtonListenerA(PhyIrFragment5 phyIrFragment5, int index) {
        this.index = index;
        this.fragment = phyIrFragment5;
    }

    public final PhyIrFragment5 fragment;

    @Override
    public final void onClick(View view) {

        int index = this.index;
        PhyIrFragment5 phyIrFragment5 = this.fragment;

        switch (index) {
            case 0:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_list");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("LIST");
                    return;
                }
            // The names differ per transport: Wi-Fi uses "remote_right", IR uses "DIR_RIGHT".
            case 1:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_right");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("DIR_RIGHT");
                    return;
                }
            case 2:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_play");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("PLAY");
                    return;
                }
            case 3:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_text");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("TEXT");
                    return;
                }
            // Any index outside 0 to 3, such as 4 or -1, sends the record pair.
            default:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_rec");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("RECORD");
                    return;
                }
        }
    }
}
