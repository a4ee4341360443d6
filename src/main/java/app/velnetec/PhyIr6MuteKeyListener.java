/*
 * Sends mute, red, TV/radio, index or an input key through PhyIrFragment6 on click. keyIndex
 * selects the slot. The fragment's isWifi flag, read on every click, routes a remote_ command name
 * to sendWifiCommand or a key name to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

/**
 * Click listener that sends one of five keys through PhyIrFragment6. keyIndex picks the key
 * once, when the listener is built.
 */
public final class PhyIr6MuteKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment6 fragment;

    @Override
    public final void onClick(View view) {
        // Cases 0 to 3 are explicit; 4 and all other values, including negatives, use the default.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_mute");
                    return;
                } else {
                    this.fragment.handleButtonPress("MUTE");
                    return;
                }
            case 1:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_red");
                    return;
                } else {
                    this.fragment.handleButtonPress("RED");
                    return;
                }
            case 2:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_tv_rad");
                    return;
                } else {
                    this.fragment.handleButtonPress("TV_RAD");
                    return;
                }
            case 3:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_index");
                    return;
                } else {
                    this.fragment.handleButtonPress("INDEX");
                    return;
                }
            // Over Wi-Fi this slot is remote_input2, while over IR it is AV.
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_input2");
                    return;
                } else {
                    this.fragment.handleButtonPress("AV");
                    return;
                }
        }
    }

    /**
     * Both arguments are stored without checks, so any int index is accepted.
     */
    public PhyIr6MuteKeyListener(PhyIrFragment6 phyIrFragment6, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment6;
    }
}
