/*
 * Sends channel down, yellow, menu, hold or the digit 6 through PhyIrFragment6 on click. keyIndex
 * fixes the slot at construction. The fragment's isWifi flag, read afresh on each click, decides
 * whether the remote_ command name goes to sendWifiCommand or the key name goes to
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

/**
 * Click listener that sends one of five keys of PhyIrFragment6, selected by keyIndex.
 */
public final class PhyIr6ChannelDownKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment6 fragment;

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 each have a case. Only 4, or a value outside 0 to 4 such as -1 or 10,
        // reaches the default and sends 6.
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
            case 3:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_hold");
                    return;
                } else {
                    this.fragment.handleButtonPress("HOLD");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num6");
                    return;
                } else {
                    this.fragment.handleButtonPress("6");
                    return;
                }
        }
    }

    /**
     * Nothing here checks i or the fragment; a null fragment throws only once onClick reads
     * isWifi.
     */
    public PhyIr6ChannelDownKeyListener(PhyIrFragment6 phyIrFragment6, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment6;
    }
}
