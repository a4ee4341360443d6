/*
 * Sends channel down, yellow, menu or the digit 5 through PhyIrFragment8 on click. keyIndex
 * chooses the slot at construction. The fragment's isWifi flag, read afresh on each click, chooses
 * between sendWifiCommand with a remote_ name and handleButtonPress with a key name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

/**
 * Click listener that sends one of four keys of PhyIrFragment8, selected by keyIndex.
 */
public final class PhyIr8ChannelDownKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment8 fragment;

    @Override
    public final void onClick(View view) {
        // Cases 0 to 2 are explicit; index 3, or any value outside 0 to 3 such as -1, falls to the
        // default and sends 5.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_ch_down");
                    return;
                } else {
                    this.fragment.handleButtonPress("CHANNEL_DOWN");
                    return;
                }
            case 1:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_yellow");
                    return;
                } else {
                    this.fragment.handleButtonPress("YELLOW");
                    return;
                }
            case 2:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_menu");
                    return;
                } else {
                    this.fragment.handleButtonPress("MENU");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num5");
                    return;
                } else {
                    this.fragment.handleButtonPress("5");
                    return;
                }
        }
    }

    /**
     * The index and fragment are stored unchecked; a null fragment only throws at the first click.
     */
    public PhyIr8ChannelDownKeyListener(PhyIrFragment8 phyIrFragment8, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment8;
    }
}
