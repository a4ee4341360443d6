/*
 * Dispatches a click to one of five remote keys on a PhyIrFragment5 according to the constructor's
 * index. The fragment's isWifi flag, read at click time, chooses between sendWifiCommand with a
 * remote_ name and handleButtonPress with an uppercase name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Frag5NumBlueListener implements View.OnClickListener {
    public final PhyIrFragment5 fragment;
    /**
     * 0 is the digit 0, 1 is the left direction, 2 is BLUE and 3 is EXIT. Any other value,
     * negatives included, is APPS.
     */
    public final int index;

    public Frag5NumBlueListener(PhyIrFragment5 phyIrFragment5, int index) {
        this.index = index;
        this.fragment = phyIrFragment5;
    }

    @Override
    public final void onClick(View view) {
        // isWifi is not cached here, so toggling it on the fragment changes the route of the very
        // next click.
        switch (this.index) {
            case 0:
                PhyIrFragment5 phyIrFragment5 = this.fragment;
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_num0");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("0");
                    return;
                }
            case 1:
                PhyIrFragment5 leftFragment = this.fragment;
                if (leftFragment.isWifi) {
                    leftFragment.sendWifiCommand("remote_left");
                    return;
                } else {
                    leftFragment.handleButtonPress("DIR_LEFT");
                    return;
                }
            case 2:
                PhyIrFragment5 blueFragment = this.fragment;
                if (blueFragment.isWifi) {
                    blueFragment.sendWifiCommand("remote_blue");
                    return;
                } else {
                    blueFragment.handleButtonPress("BLUE");
                    return;
                }
            case 3:
                PhyIrFragment5 exitFragment = this.fragment;
                if (exitFragment.isWifi) {
                    exitFragment.sendWifiCommand("remote_exit");
                    return;
                } else {
                    exitFragment.handleButtonPress("EXIT");
                    return;
                }
            default:
                PhyIrFragment5 appsFragment = this.fragment;
                if (appsFragment.isWifi) {
                    // The name differs between routes here: remote_app on the isWifi route but
                    // APPS on the other, so a rename must touch both strings.
                    appsFragment.sendWifiCommand("remote_app");
                    return;
                } else {
                    appsFragment.handleButtonPress("APPS");
                    return;
                }
        }
    }
}
