/*
 * Maps a click to channel down, AV sync or the digit 2 on PhyIrFragment4. keyIndex, fixed in the
 * constructor, picks the slot. The fragment's isWifi flag, read on each click, chooses between
 * sendWifiCommand with a remote_ name and handleButtonPress with a key name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

/**
 * Click listener that sends one of three keys of PhyIrFragment4, selected by keyIndex.
 */
public final class PhyIr4ChannelDownKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment4 fragment;

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; 2, or any other value such as -1 or 9, sends the digit 2.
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
                    this.fragment.sendWifiCommand("remote_av_sync");
                    return;
                } else {
                    this.fragment.handleButtonPress("AV_SYNC");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num2");
                    return;
                } else {
                    this.fragment.handleButtonPress("2");
                    return;
                }
        }
    }

    /**
     * The index is stored unchecked and only resolved in onClick.
     */
    public PhyIr4ChannelDownKeyListener(PhyIrFragment4 phyIrFragment4, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment4;
    }
}
