/*
 * Maps a click to direction up, blue, exit, or the digits 4 and 7 on PhyIrFragment6. The
 * constructor sets the slot through keyIndex. The route follows the fragment's isWifi flag at the
 * moment of each click, sending to sendWifiCommand when it is true and to handleButtonPress when
 * it is false.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

/**
 * Click listener that sends one of five keys of PhyIrFragment6. keyIndex fixes which one at
 * construction.
 */
public final class PhyIr6DirUpKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment6 fragment;

    @Override
    public final void onClick(View view) {
        // 0 is up, 1 is blue, 2 is exit and 3 is the digit 4; any other index, for example 4 or
        // 20, sends 7.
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
                    this.fragment.sendWifiCommand("remote_blue");
                    return;
                } else {
                    this.fragment.handleButtonPress("BLUE");
                    return;
                }
            case 2:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_exit");
                    return;
                } else {
                    this.fragment.handleButtonPress("EXIT");
                    return;
                }
            case 3:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num4");
                    return;
                } else {
                    this.fragment.handleButtonPress("4");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num7");
                    return;
                } else {
                    this.fragment.handleButtonPress("7");
                    return;
                }
        }
    }

    /**
     * There is no range check on i, so an unexpected index still sends a key, the default one.
     */
    public PhyIr6DirUpKeyListener(PhyIrFragment6 phyIrFragment6, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment6;
    }
}
