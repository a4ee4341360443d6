/*
 * Click listener tied to one PhyIrFragment7 and a fixed index. Each click reads the fragment's
 * isWifi flag and sends the matching command name either through sendWifiCommand or, in IR mode,
 * through handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Fragment7ButtonListenerA implements View.OnClickListener {
    /**
     * Fixed at construction; 0 volume up, 1 OK, 2 forward, anything else caption.
     */
    public final int index;

    public Fragment7ButtonListenerA(PhyIrFragment7 phyIrFragment7, int index) {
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
                    phyIrFragment7.sendWifiCommand("remote_vol_up");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("VOLUME_UP");
                    return;
                }
            case 1:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_ok");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("OK");
                    return;
                }
            case 2:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_forward");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("FORWARD");
                    return;
                }
            // Here the default is a caption key, not a digit, so any index outside 0 to 2, such as
            // 3 or 7, toggles captions.
            default:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_caption");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("CAPTION");
                    return;
                }
        }
    }
}
