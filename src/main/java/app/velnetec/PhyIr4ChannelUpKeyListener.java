/*
 * Sends channel up, auto power or sleep through PhyIrFragment4 when the view is clicked. keyIndex
 * chooses the slot once, at construction. The fragment's isWifi flag is checked on every click to
 * send either a Wi-Fi command name via sendWifiCommand or a key name via handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

/**
 * Click listener that sends one of three keys of PhyIrFragment4, selected by keyIndex.
 */
public final class PhyIr4ChannelUpKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment4 fragment;

    @Override
    public final void onClick(View view) {
        // Index 0 is channel up and 1 is auto power; every other value falls to the default and
        // sends sleep.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_ch_up");
                    return;
                } else {
                    this.fragment.handleButtonPress("CHANNEL_UP");
                    return;
                }
            case 1:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_auto_power");
                    return;
                } else {
                    this.fragment.handleButtonPress("AUTO_POWER");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_sleep");
                    return;
                } else {
                    this.fragment.handleButtonPress("SLEEP");
                    return;
                }
        }
    }

    /**
     * Values are stored as passed; nothing here checks the range of i.
     */
    public PhyIr4ChannelUpKeyListener(PhyIrFragment4 phyIrFragment4, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment4;
    }
}
