/*
 * Turns a click into channel up, green, Q view or the digit 4 on PhyIrFragment8. The slot is fixed
 * when the listener is built. On every click the fragment's isWifi flag decides whether a remote_
 * command name goes to sendWifiCommand or a key name goes to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

/**
 * Click listener that sends one of four keys of PhyIrFragment8. keyIndex fixes the key at
 * construction.
 */
public final class PhyIr8ChannelUpKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment8 fragment;

    @Override
    public final void onClick(View view) {
        // 0, 1 and 2 have their own cases; 3 and every other value send the digit 4.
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
            // The names differ between routes here: remote_q_view over Wi-Fi, QVIEW over IR.
            case 2:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_q_view");
                    return;
                } else {
                    this.fragment.handleButtonPress("QVIEW");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num4");
                    return;
                } else {
                    this.fragment.handleButtonPress("4");
                    return;
                }
        }
    }

    /**
     * Both arguments are kept as passed, with no range check on i.
     */
    public PhyIr8ChannelUpKeyListener(PhyIrFragment8 phyIrFragment8, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment8;
    }
}
