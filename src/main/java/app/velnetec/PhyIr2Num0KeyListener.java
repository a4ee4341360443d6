/*
 * Sends a number, colour or stop key through PhyIrFragment2 when its view is clicked. keyIndex
 * fixes the slot at construction. The fragment's wifiMode flag, read fresh on each click, decides
 * whether the Wi-Fi command name goes to sendWifiCommand or the key name goes to
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

/**
 * Click listener that sends one of three keys of PhyIrFragment2, chosen by keyIndex.
 */
public final class PhyIr2Num0KeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment2 fragment;

    @Override
    public final void onClick(View view) {
        // Slot 0 is the digit 0 and slot 1 is red; any other index, such as 2 or 7, sends stop.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_num0");
                    return;
                } else {
                    this.fragment.handleButtonPress("0");
                    return;
                }
            case 1:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_red");
                    return;
                } else {
                    this.fragment.handleButtonPress("RED");
                    return;
                }
            default:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_stop");
                    return;
                } else {
                    this.fragment.handleButtonPress("STOP");
                    return;
                }
        }
    }

    /**
     * Both values are stored as given, so a null fragment would only fail at the first click, when
     * wifiMode is read.
     */
    public PhyIr2Num0KeyListener(PhyIrFragment2 phyIrFragment2, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment2;
    }
}
