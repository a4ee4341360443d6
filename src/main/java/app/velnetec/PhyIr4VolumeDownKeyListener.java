/*
 * Sends volume down, info or a second volume-down command through PhyIrFragment4 on click.
 * keyIndex selects the slot at construction. The fragment's isWifi flag, checked on each click,
 * decides whether sendWifiCommand or handleButtonPress receives the name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

/**
 * Click listener that sends one of three keys of PhyIrFragment4, chosen by keyIndex.
 */
public final class PhyIr4VolumeDownKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment4 fragment;

    @Override
    public final void onClick(View view) {
        // Indexes other than 0 and 1 reach the default branch.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_vol_down");
                    return;
                } else {
                    this.fragment.handleButtonPress("VOLUME_DOWN");
                    return;
                }
            case 1:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_info");
                    return;
                } else {
                    this.fragment.handleButtonPress("INFO");
                    return;
                }
            // Over Wi-Fi this slot has its own name, remote_vol_down2, distinct from slot 0. Over
            // IR it sends VOLUME_DOWN, the same key name as slot 0, so indexes 0 and 2 behave
            // alike unless isWifi is true.
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_vol_down2");
                    return;
                } else {
                    this.fragment.handleButtonPress("VOLUME_DOWN");
                    return;
                }
        }
    }

    public PhyIr4VolumeDownKeyListener(PhyIrFragment4 phyIrFragment4, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment4;
    }
}
