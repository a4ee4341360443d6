/*
 * Click listener that sends one of four keys of PhyIrFragment2, chosen by keyIndex at
 * construction. On each click the fragment's wifiMode flag is read: when it is true the Wi-Fi
 * command name goes to sendWifiCommand, otherwise the key name goes to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

public final class PhyIr2Num9KeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment2 fragment;

    @Override
    public final void onClick(View view) {
        // Unlike the three-key listeners, index 2 has its own case here, so only values outside 0
        // to 2 reach the default. For example, 3 sends the digit 8 while 2 sends forward.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_num9");
                    return;
                } else {
                    this.fragment.handleButtonPress("9");
                    return;
                }
            // Over Wi-Fi this slot is named remote_input, while over IR the same slot uses the key
            // name AV.
            case 1:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_input");
                    return;
                } else {
                    this.fragment.handleButtonPress("AV");
                    return;
                }
            case 2:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_forward");
                    return;
                } else {
                    this.fragment.handleButtonPress("FORWARD");
                    return;
                }
            default:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_num8");
                    return;
                } else {
                    this.fragment.handleButtonPress("8");
                    return;
                }
        }
    }

    public PhyIr2Num9KeyListener(PhyIrFragment2 phyIrFragment2, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment2;
    }
}
