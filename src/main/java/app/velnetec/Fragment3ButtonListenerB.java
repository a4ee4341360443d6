/*
 * Click listener tied to one PhyIrFragment3 and a fixed index. Each click reads the fragment's
 * isWifi flag and sends either the Wi-Fi name through sendWifiCommand or the IR key name through
 * handleButtonPress. Because the flag is read per click, one listener serves both modes.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3ButtonListenerB implements View.OnClickListener {
    /**
     * Fixed at construction; 0 is digit 0, 1 is OK, 2 is menu, anything else is digit 6.
     */
    public final int index;

    public Fragment3ButtonListenerB(PhyIrFragment3 phyIrFragment3, int index) {
        this.index = index;
        this.fragment = phyIrFragment3;
    }

    public final PhyIrFragment3 fragment;

    @Override
    public final void onClick(View view) {

        int index = this.index;
        PhyIrFragment3 phyIrFragment3 = this.fragment;
        switch (index) {
            case 0:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_num0");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("0");
                    return;
                }
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_ok");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("OK");
                    return;
                }
            case 2:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_menu");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("MENU");
                    return;
                }
            // Any index outside 0 to 2 lands here, so 3 or 10 both send the digit 6 pair.
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_num6");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("6");
                    return;
                }
        }
    }
}
