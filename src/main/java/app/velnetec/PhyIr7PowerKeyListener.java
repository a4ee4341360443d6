/*
 * Maps a click to power, direction up, blue or sleep on PhyIrFragment7. The slot comes from
 * keyIndex, set once by the constructor. The route comes from the fragment's isWifi flag, read on
 * every click: true sends a remote_ command name through sendWifiCommand, and false sends a key
 * name through handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

/**
 * Click listener that sends one of four keys of PhyIrFragment7, selected by keyIndex.
 */
public final class PhyIr7PowerKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment7 fragment;

    @Override
    public final void onClick(View view) {
        // 0 to 2 are matched; 3 and every other value, including negatives, send sleep.
        switch (this.keyIndex) {
            // Over Wi-Fi power is remote_power1; over IR it is POWER.
            case 0:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_power1");
                    return;
                } else {
                    this.fragment.handleButtonPress("POWER");
                    return;
                }
            case 1:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_up");
                    return;
                } else {
                    this.fragment.handleButtonPress("DIR_UP");
                    return;
                }
            case 2:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_blue");
                    return;
                } else {
                    this.fragment.handleButtonPress("BLUE");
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
     * The index is stored unchecked, so out-of-range values end up in the default branch.
     */
    public PhyIr7PowerKeyListener(PhyIrFragment7 phyIrFragment7, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment7;
    }
}
