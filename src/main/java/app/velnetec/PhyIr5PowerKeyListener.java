/*
 * Maps a click to one of five keys on PhyIrFragment5: power, direction down, yellow, menu or my
 * apps. keyIndex, stored by the constructor, picks the slot. On each click the fragment's isWifi
 * flag picks the route, sending a remote_ command name to sendWifiCommand when true and a key name
 * to handleButtonPress when false.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

/**
 * Click listener that sends one of five keys of PhyIrFragment5, selected by keyIndex.
 */
public final class PhyIr5PowerKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment5 fragment;

    @Override
    public final void onClick(View view) {
        // Cases cover 0 to 3; 4 and every other value, including negatives, fall to the default
        // and send my apps.
        switch (this.keyIndex) {
            // Over Wi-Fi the power slot is named remote_power1, while over IR it is POWER.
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
                    this.fragment.sendWifiCommand("remote_down");
                    return;
                } else {
                    this.fragment.handleButtonPress("DIR_DOWN");
                    return;
                }
            case 2:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_yellow");
                    return;
                } else {
                    this.fragment.handleButtonPress("YELLOW");
                    return;
                }
            case 3:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_menu");
                    return;
                } else {
                    this.fragment.handleButtonPress("MENU");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_my_apps");
                    return;
                } else {
                    this.fragment.handleButtonPress("MY_APPS");
                    return;
                }
        }
    }

    /**
     * The index is kept unchecked; out-of-range values are resolved by the default branch in
     * onClick.
     */
    public PhyIr5PowerKeyListener(PhyIrFragment5 phyIrFragment5, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment5;
    }
}
