/*
 * Dispatches a click to one of four remote keys on a PhyIrFragment5, chosen by the index given at
 * construction. On each click the fragment's isWifi flag picks either sendWifiCommand with a
 * remote_ name or handleButtonPress with an uppercase name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Frag5DirModeListener implements View.OnClickListener {
    public final PhyIrFragment5 fragment;
    /**
     * 0 is the up direction, 1 is the digit 2 and 2 is MODE. Every other value, including
     * negatives, is SMART.
     */
    public final int index;

    public Frag5DirModeListener(PhyIrFragment5 phyIrFragment5, int index) {
        this.index = index;
        this.fragment = phyIrFragment5;
    }

    @Override
    public final void onClick(View view) {
        // Only one branch runs per click, and each returns after its single call. Adding a key
        // means adding a case before default, since default catches every index not listed.
        switch (this.index) {
            case 0:
                PhyIrFragment5 phyIrFragment5 = this.fragment;
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_up");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("DIR_UP");
                    return;
                }
            case 1:
                PhyIrFragment5 num2Fragment = this.fragment;
                if (num2Fragment.isWifi) {
                    num2Fragment.sendWifiCommand("remote_num2");
                    return;
                } else {
                    num2Fragment.handleButtonPress("2");
                    return;
                }
            case 2:
                PhyIrFragment5 modeFragment = this.fragment;
                if (modeFragment.isWifi) {
                    modeFragment.sendWifiCommand("remote_mode");
                    return;
                } else {
                    modeFragment.handleButtonPress("MODE");
                    return;
                }
            default:
                PhyIrFragment5 smartFragment = this.fragment;
                if (smartFragment.isWifi) {
                    smartFragment.sendWifiCommand("remote_smart");
                    return;
                } else {
                    smartFragment.handleButtonPress("SMART");
                    return;
                }
        }
    }
}
