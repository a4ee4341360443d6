/*
 * Sends direction up, blue, or the digits 3 and 6 through PhyIrFragment8 when clicked. keyIndex
 * picks the slot once, at construction. The fragment's isWifi flag, checked on each click, routes
 * the command to sendWifiCommand or handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

/**
 * Click listener that sends one of four keys of PhyIrFragment8, selected by keyIndex.
 */
public final class PhyIr8DirUpKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment8 fragment;

    @Override
    public final void onClick(View view) {
        // Cases cover 0 to 2; index 3 and any out-of-range value, such as 7 or -1, send 6.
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
                    this.fragment.sendWifiCommand("remote_num3");
                    return;
                } else {
                    this.fragment.handleButtonPress("3");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num6");
                    return;
                } else {
                    this.fragment.handleButtonPress("6");
                    return;
                }
        }
    }

    /**
     * The index is not checked here; onClick's default branch handles any value.
     */
    public PhyIr8DirUpKeyListener(PhyIrFragment8 phyIrFragment8, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment8;
    }
}
