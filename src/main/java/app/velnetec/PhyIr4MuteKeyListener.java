/*
 * Sends mute, function or DRC through PhyIrFragment4 when clicked. keyIndex picks the slot and
 * never changes after construction. The fragment's isWifi flag is read on every click to decide
 * between sendWifiCommand, given a remote_ name, and handleButtonPress, given the bare key name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

/**
 * Click listener that sends one of three keys of PhyIrFragment4, chosen by keyIndex.
 */
public final class PhyIr4MuteKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment4 fragment;

    @Override
    public final void onClick(View view) {
        // 0 sends mute and 1 sends function; any other value, for example 2 or -1, sends DRC.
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
                    this.fragment.sendWifiCommand("remote_function");
                    return;
                } else {
                    this.fragment.handleButtonPress("FUNCTION");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_drc");
                    return;
                } else {
                    this.fragment.handleButtonPress("DRC");
                    return;
                }
        }
    }

    /**
     * A null fragment is accepted here and would only throw when onClick reads isWifi.
     */
    public PhyIr4MuteKeyListener(PhyIrFragment4 phyIrFragment4, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment4;
    }
}
