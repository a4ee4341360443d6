/*
 * Turns a click into one key command of PhyIrFragment2. keyIndex, set once in the constructor,
 * picks the slot, and the fragment's wifiMode flag, checked on every click, picks the route. With
 * the flag set, a Wi-Fi name such as remote_play goes to sendWifiCommand; otherwise the matching
 * key name, such as PLAY, goes to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

/**
 * Click listener that sends one of three keys of PhyIrFragment2, selected by keyIndex.
 */
public final class PhyIr2DirUpKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment2 fragment;

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases; every other value, for example 2 or -1, reaches the
        // default and sends the open/close key.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_up");
                    return;
                } else {
                    this.fragment.handleButtonPress("DIR_UP");
                    return;
                }
            case 1:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_play");
                    return;
                } else {
                    this.fragment.handleButtonPress("PLAY");
                    return;
                }
            default:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_open_close");
                    return;
                } else {
                    this.fragment.handleButtonPress("OPEN_CLOSE");
                    return;
                }
        }
    }

    /**
     * Nothing checks i here, so an out-of-range index is kept and only resolved at click time by
     * the default branch.
     */
    public PhyIr2DirUpKeyListener(PhyIrFragment2 phyIrFragment2, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment2;
    }
}
