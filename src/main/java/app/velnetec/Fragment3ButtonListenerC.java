/*
 * Click listener tied to one PhyIrFragment3 and a fixed index. Each click reads isWifi on the
 * fragment and sends the matching command name through sendWifiCommand or, in IR mode, through
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3ButtonListenerC implements View.OnClickListener {
    /**
     * Fixed at construction; 0 is list, 1 is guide, 2 is exit, anything else is digit 7.
     */
    public final int index;

    public Fragment3ButtonListenerC(PhyIrFragment3 phyIrFragment3, int index) {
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
                    phyIrFragment3.sendWifiCommand("remote_list");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("LIST");
                    return;
                }
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_guide");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("GUIDE");
                    return;
                }
            // Over Wi-Fi this sends "remote_exit", while the back buttons of PhyIrFragment5 and
            // PhyIrFragment7 send "remote_back" yet share the same IR name "EXIT".
            case 2:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_exit");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("EXIT");
                    return;
                }
            // Any index outside 0 to 2 sends the digit 7 pair.
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_num7");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("7");
                    return;
                }
        }
    }
}
