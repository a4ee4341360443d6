/*
 * Click listener tied to one PhyIrFragment5 and a fixed index. Each click reads the fragment's
 * isWifi flag and sends either the Wi-Fi name through sendWifiCommand or the IR key name through
 * handleButtonPress. Indexes 0 to 3 have their own branches and all others share the default.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Fragment5ButtonListenerC implements View.OnClickListener {
    /**
     * Fixed at construction; 0 volume down, 1 back, 2 rewind, 3 subtitle, anything else digit 6.
     */
    public final int index;

    public Fragment5ButtonListenerC(PhyIrFragment5 phyIrFragment5, int index) {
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
                    phyIrFragment5.sendWifiCommand("remote_vol_down");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("VOLUME_DOWN");
                    return;
                }
            // Over Wi-Fi this is "remote_back", but over IR it sends "EXIT", the same IR key that
            // PhyIrFragment3's exit button sends.
            case 1:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_back");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("EXIT");
                    return;
                }
            case 2:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_rewind");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("REWIND");
                    return;
                }
            case 3:
                if (phyIrFragment5.isWifi) {
                    // The Wi-Fi name "remote_sb_title" pairs with the IR name "SUBTITLE".
                    phyIrFragment5.sendWifiCommand("remote_sb_title");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("SUBTITLE");
                    return;
                }
            // Any index outside 0 to 3 sends the digit 6 pair.
            default:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_num6");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("6");
                    return;
                }
        }
    }
}
