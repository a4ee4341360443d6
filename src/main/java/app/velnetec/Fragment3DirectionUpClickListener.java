/*
 * Sends one of three commands from PhyIrFragment3 when its view is clicked, choosing by the index
 * stored at construction. The isWifi flag, read on the fragment at click time, selects
 * sendWifiCommand with a "remote_" string when true and handleButtonPress with a key name when
 * false.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3DirectionUpClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment3 fragment;

    public Fragment3DirectionUpClickListener(PhyIrFragment3 phyIrFragment3, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment3 phyIrFragment3 = this.fragment;
        // 0 gives DIR_UP, 1 gives TVRAD (remote_tv_rad on the isWifi path), and every other index
        // reaches the default and gives MARK_FAV.
        switch (i) {
            case 0:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_up");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("DIR_UP");
                    return;
                }
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_tv_rad");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("TVRAD");
                    return;
                }
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_mark_fav");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("MARK_FAV");
                    return;
                }
        }
    }
}
