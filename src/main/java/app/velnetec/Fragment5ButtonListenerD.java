/*
 * Click listener tied to one PhyIrFragment5 and a fixed index. Each click checks isWifi on the
 * fragment at that moment and routes the chosen name to sendWifiCommand or, for IR, to
 * handleButtonPress. Indexes 0 to 3 each have a branch and every other value takes the default.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Fragment5ButtonListenerD implements View.OnClickListener {
    /**
     * Fixed at construction; 0 mute, 1 guide, 2 forward, 3 quick menu, anything else digit 7.
     */
    public final int index;

    public Fragment5ButtonListenerD(PhyIrFragment5 phyIrFragment5, int index) {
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
                    phyIrFragment5.sendWifiCommand("remote_mute");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("MUTE");
                    return;
                }
            case 1:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_guide");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("GUIDE");
                    return;
                }
            case 2:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_forward");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("FORWARD");
                    return;
                }
            // The Wi-Fi name "remote_q_menu" pairs with the IR name "QMENU", which has no
            // underscore.
            case 3:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_q_menu");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("QMENU");
                    return;
                }
            // Any index outside 0 to 3 sends the digit 7 pair.
            default:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_num7");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("7");
                    return;
                }
        }
    }
}
