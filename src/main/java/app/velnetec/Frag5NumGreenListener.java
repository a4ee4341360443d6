/*
 * Dispatches a click to one of four remote keys on a PhyIrFragment5 by the index given at
 * construction. The key goes as a remote_ name through sendWifiCommand when the fragment's isWifi
 * flag is set, and as an uppercase name through handleButtonPress otherwise.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Frag5NumGreenListener implements View.OnClickListener {
    public final PhyIrFragment5 fragment;
    /**
     * 0 is the digit 1, 1 is GREEN and 2 is QVIEW. Any other value, including negatives, is
     * AMAZON.
     */
    public final int index;

    public Frag5NumGreenListener(PhyIrFragment5 phyIrFragment5, int index) {
        this.index = index;
        this.fragment = phyIrFragment5;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns after one call, so one click sends one command.
        switch (this.index) {
            case 0:
                PhyIrFragment5 phyIrFragment5 = this.fragment;
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_num1");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("1");
                    return;
                }
            case 1:
                PhyIrFragment5 greenFragment = this.fragment;
                if (greenFragment.isWifi) {
                    greenFragment.sendWifiCommand("remote_green");
                    return;
                } else {
                    greenFragment.handleButtonPress("GREEN");
                    return;
                }
            case 2:
                PhyIrFragment5 qViewFragment = this.fragment;
                if (qViewFragment.isWifi) {
                    // The isWifi name is remote_q_view while the other route uses QVIEW without an
                    // underscore, so neither spelling can be derived from the other.
                    qViewFragment.sendWifiCommand("remote_q_view");
                    return;
                } else {
                    qViewFragment.handleButtonPress("QVIEW");
                    return;
                }
            default:
                PhyIrFragment5 amazonFragment = this.fragment;
                if (amazonFragment.isWifi) {
                    amazonFragment.sendWifiCommand("remote_amazon");
                    return;
                } else {
                    amazonFragment.handleButtonPress("AMAZON");
                    return;
                }
        }
    }
}
