/*
 * Click listener tied to one PhyIrFragment3 and a fixed index. Each click reads the fragment's
 * isWifi flag and dispatches either a Wi-Fi command name to sendWifiCommand or an IR key name to
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3ButtonListenerD implements View.OnClickListener {
    /**
     * Fixed at construction; 0 is volume up, 1 is input, 2 is text, anything else is digit 8.
     */
    public final int index;

    public Fragment3ButtonListenerD(PhyIrFragment3 phyIrFragment3, int index) {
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
                    phyIrFragment3.sendWifiCommand("remote_vol_up");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("VOLUME_UP");
                    return;
                }
            // The Wi-Fi name "remote_input" pairs with the IR name "AV", the same pairing
            // PhyIrFragment1 uses for its input button.
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_input");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("AV");
                    return;
                }
            case 2:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_text");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("TEXT");
                    return;
                }
            // Any index outside 0 to 2 sends the digit 8 pair.
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_num8");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("8");
                    return;
                }
        }
    }
}
