/*
 * Turns a click into channel up, green, mode, time or the digit 5 on PhyIrFragment6. The slot
 * comes from keyIndex and the route from the fragment's isWifi flag, which is checked on every
 * click. Flipping that flag therefore redirects later clicks between sendWifiCommand and
 * handleButtonPress without recreating the listener.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

/**
 * Click listener that sends one of five keys of PhyIrFragment6. keyIndex fixes the key set
 * at construction.
 */
public final class PhyIr6ChannelUpKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment6 fragment;

    @Override
    public final void onClick(View view) {
        // There are four explicit cases, 0 to 3; any other value, for example 4 or 12, takes the
        // default and sends the digit 5.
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
                    this.fragment.sendWifiCommand("remote_green");
                    return;
                } else {
                    this.fragment.handleButtonPress("GREEN");
                    return;
                }
            case 2:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_mode");
                    return;
                } else {
                    this.fragment.handleButtonPress("MODE");
                    return;
                }
            case 3:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_time");
                    return;
                } else {
                    this.fragment.handleButtonPress("TIME");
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
     * Both arguments are stored without checks and kept for the listener's lifetime.
     */
    public PhyIr6ChannelUpKeyListener(PhyIrFragment6 phyIrFragment6, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment6;
    }
}
