/*
 * Routes a click to one of three keys of PhyIrFragment2. keyIndex, set in the constructor, picks
 * volume down, yellow or the menu key. The fragment's wifiMode flag, read on each click, picks
 * between sendWifiCommand and handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

/**
 * Click listener that sends one of three keys of PhyIrFragment2, selected by keyIndex.
 */
public final class PhyIr2VolumeDownKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment2 fragment;

    @Override
    public final void onClick(View view) {
        // Any index other than 0 or 1 takes the default branch.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_vol_down");
                    return;
                } else {
                    this.fragment.handleButtonPress("VOLUME_DOWN");
                    return;
                }
            case 1:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_yellow");
                    return;
                } else {
                    this.fragment.handleButtonPress("YELLOW");
                    return;
                }
            // Over Wi-Fi this slot sends remote_disc_menu, but over IR it sends MENU.
            // PhyIr2VolumeUpKeyListener's default sends the same MENU key name over IR, with a
            // different Wi-Fi name.
            default:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_disc_menu");
                    return;
                } else {
                    this.fragment.handleButtonPress("MENU");
                    return;
                }
        }
    }

    public PhyIr2VolumeDownKeyListener(PhyIrFragment2 phyIrFragment2, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment2;
    }
}
