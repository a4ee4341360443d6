/*
 * Handles three buttons of PhyIrFragment3 with one listener, using the constructor's index to
 * choose the button. Each click checks isWifi on the fragment and makes exactly one call:
 * sendWifiCommand with a "remote_" string when true, and handleButtonPress with a key name when
 * false.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3MuteClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment3 fragment;

    public Fragment3MuteClickListener(PhyIrFragment3 phyIrFragment3, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment3 phyIrFragment3 = this.fragment;
        // 0 sends MUTE and 1 sends GREEN; the default takes every other index and sends SUB on the
        // key path and remote_sb_title on the isWifi path.
        switch (i) {
            case 0:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_mute");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("MUTE");
                    return;
                }
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_green");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("GREEN");
                    return;
                }
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_sb_title");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("SUB");
                    return;
                }
        }
    }
}
