/*
 * Serves five buttons of PhyIrFragment5 through one listener class: the constructor keeps the
 * fragment and an index, and onClick switches on that index to pick the button. Because isWifi is
 * read from the fragment on every click and not stored here, a mode change takes effect on the
 * next press. True sends a "remote_" string through sendWifiCommand, and false sends a key name
 * through handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Fragment5PrimeVideoClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment5 fragment;

    public Fragment5PrimeVideoClickListener(PhyIrFragment5 phyIrFragment5, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment5;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment5 phyIrFragment5 = this.fragment;
        // 0 is CHANNEL_DOWN, 1 is PRIME_VIDEO (remote_prim_video over isWifi), 2 is TVRAD and 3 is
        // MARK_FAV; any other index, 4 or beyond or negative, sends digit 9.
        switch (i) {
            case 0:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_ch_down");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("CHANNEL_DOWN");
                    return;
                }
            case 1:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_prim_video");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("PRIME_VIDEO");
                    return;
                }
            case 2:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_tv_rad");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("TVRAD");
                    return;
                }
            case 3:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_mark_fav");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("MARK_FAV");
                    return;
                }
            default:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_num9");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("9");
                    return;
                }
        }
    }
}
