/*
 * Click listener tied to one PhyIrFragment1 and a fixed index. On each click it reads the
 * fragment's wifiMode flag and sends either a Wi-Fi command name through sendWifiCommand or an IR
 * key name through handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

public final class Fragment1ButtonListenerB implements View.OnClickListener {
    /**
     * Fixed at construction; 0 gives channel down, 1 gives digit 1, anything else gives digit 4.
     */
    public final int index;

    public Fragment1ButtonListenerB(PhyIrFragment1 phyIrFragment1, int index) {
        this.index = index;
        this.fragment = phyIrFragment1;
    }

    public final PhyIrFragment1 fragment;

    @Override
    public final void onClick(View view) {

        int index = this.index;
        PhyIrFragment1 phyIrFragment1 = this.fragment;

        switch (index) {
            case 0:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_ch_down");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("CHANNEL_DOWN");
                    return;
                }
            case 1:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_num1");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("1");
                    return;
                }
            // Catches every index but 0 and 1, so 2 or 5 both send the digit 4 pair.
            default:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_num4");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("4");
                    return;
                }
        }
    }
}
