/*
 * Sends direction down, play, the digits 3 and 8, or reveal through PhyIrFragment6 when clicked.
 * keyIndex chooses the slot once. The fragment's isWifi flag, read on each click, chooses between
 * sendWifiCommand with a remote_ name and handleButtonPress with a key name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

/**
 * Click listener that sends one of five keys of PhyIrFragment6, selected by keyIndex.
 */
public final class PhyIr6DirDownKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment6 fragment;

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 map to down, play, 3 and reveal; every other value, such as 4 or -2,
        // takes the default and sends 8.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_down");
                    return;
                } else {
                    this.fragment.handleButtonPress("DIR_DOWN");
                    return;
                }
            case 1:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_play");
                    return;
                } else {
                    this.fragment.handleButtonPress("PLAY");
                    return;
                }
            case 2:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num3");
                    return;
                } else {
                    this.fragment.handleButtonPress("3");
                    return;
                }
            case 3:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_reveal");
                    return;
                } else {
                    this.fragment.handleButtonPress("REVEAL");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num8");
                    return;
                } else {
                    this.fragment.handleButtonPress("8");
                    return;
                }
        }
    }

    /**
     * The constructor stores i as it is, so range handling is left to the default branch of
     * onClick.
     */
    public PhyIr6DirDownKeyListener(PhyIrFragment6 phyIrFragment6, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment6;
    }
}
