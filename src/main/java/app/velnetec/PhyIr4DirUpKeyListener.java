/*
 * Turns a click into direction up, play or the digit 3 on PhyIrFragment4. keyIndex, set once in
 * the constructor, selects the slot. The fragment's isWifi flag, read on each click, selects
 * sendWifiCommand with a remote_ command name or handleButtonPress with a key name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

/**
 * Click listener that sends one of three keys of PhyIrFragment4, selected by keyIndex.
 */
public final class PhyIr4DirUpKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment4 fragment;

    @Override
    public final void onClick(View view) {
        // Any keyIndex besides 0 and 1 reaches the default, so 2 and out-of-range values both send
        // 3.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_up");
                    return;
                } else {
                    this.fragment.handleButtonPress("DIR_UP");
                    return;
                }
            case 1:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_play");
                    return;
                } else {
                    this.fragment.handleButtonPress("PLAY");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num3");
                    return;
                } else {
                    this.fragment.handleButtonPress("3");
                    return;
                }
        }
    }

    /**
     * The index is not validated and is stored as given.
     */
    public PhyIr4DirUpKeyListener(PhyIrFragment4 phyIrFragment4, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment4;
    }
}
