/*
 * Maps a click on a remote button to one key command of PhyIrFragment2. keyIndex, fixed at
 * construction, picks the key slot. The fragment's wifiMode flag, read on each click, picks the
 * route: when it is true the Wi-Fi command name goes to sendWifiCommand, otherwise the key name
 * goes to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

/**
 * Click listener that sends one of three keys of PhyIrFragment2, selected by keyIndex.
 */
public final class PhyIr2DirDownKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    /**
     * The fragment supplies both the mode flag and the two send methods used on every click, and
     * it is held for the listener's lifetime.
     */
    public final PhyIrFragment2 fragment;

    @Override
    public final void onClick(View view) {
        // Any keyIndex other than 0 or 1, including negatives, falls to the default slot, so index
        // 5 sends the same key as index 2.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_down");
                    return;
                } else {
                    this.fragment.handleButtonPress("DIR_DOWN");
                    return;
                }
            case 1:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_pause");
                    return;
                } else {
                    this.fragment.handleButtonPress("PAUSE");
                    return;
                }
            default:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_num2");
                    return;
                } else {
                    this.fragment.handleButtonPress("2");
                    return;
                }
        }
    }

    public PhyIr2DirDownKeyListener(PhyIrFragment2 phyIrFragment2, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment2;
    }
}
