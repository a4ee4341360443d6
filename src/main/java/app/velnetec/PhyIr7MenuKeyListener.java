/*
 * Sends settings/menu, info or the digits 2 and 8 through PhyIrFragment7 when clicked. keyIndex
 * fixes the slot at construction. The fragment's isWifi flag, checked on each click, chooses
 * sendWifiCommand with a remote_ name or handleButtonPress with a key name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

/**
 * Click listener that sends one of four keys of PhyIrFragment7, selected by keyIndex.
 */
public final class PhyIr7MenuKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment7 fragment;

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 2 each have a case; 3 and any other value send the digit 8.
        switch (this.keyIndex) {
            // The two routes use different names for this slot: remote_setting over Wi-Fi, MENU
            // over IR.
            case 0:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_setting");
                    return;
                } else {
                    this.fragment.handleButtonPress("MENU");
                    return;
                }
            case 1:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num2");
                    return;
                } else {
                    this.fragment.handleButtonPress("2");
                    return;
                }
            case 2:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_info");
                    return;
                } else {
                    this.fragment.handleButtonPress("INFO");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num8");
                    return;
                } else {
                    this.fragment.handleButtonPress("8");
                    return;
                }
        }
    }

    /**
     * Nothing checks i or the fragment here; a null fragment would only throw when onClick reads
     * isWifi.
     */
    public PhyIr7MenuKeyListener(PhyIrFragment7 phyIrFragment7, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment7;
    }
}
