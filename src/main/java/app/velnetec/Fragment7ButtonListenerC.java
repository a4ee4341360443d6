/*
 * Click listener tied to one PhyIrFragment7 and a fixed index. Each click reads the fragment's
 * isWifi flag and sends the matching name either through sendWifiCommand or, for IR, through
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Fragment7ButtonListenerC implements View.OnClickListener {
    /**
     * Fixed at construction; 0 mute, 1 Netflix, 2 TV/radio, anything else digit 4.
     */
    public final int index;

    public Fragment7ButtonListenerC(PhyIrFragment7 phyIrFragment7, int index) {
        this.index = index;
        this.fragment = phyIrFragment7;
    }

    public final PhyIrFragment7 fragment;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PhyIrFragment7 phyIrFragment7 = this.fragment;
        switch (index) {
            case 0:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_mute");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("MUTE");
                    return;
                }
            case 1:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_netflix");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("NETFLIX");
                    return;
                }
            // The Wi-Fi name "remote_tv_rad" pairs with the IR name "TV_RAD".
            case 2:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_tv_rad");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("TV_RAD");
                    return;
                }
            // Any index outside 0 to 2 sends the digit 4 pair.
            default:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_num4");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("4");
                    return;
                }
        }
    }
}
