/*
 * Maps clicks on four buttons of PhyIrFragment7 to commands, choosing the button by the stored
 * index. On each click the fragment's isWifi flag decides between sendWifiCommand with a "remote_"
 * string and handleButtonPress with a key name, and only one of them is called.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Fragment7HomeClickListener implements View.OnClickListener {
    /**
     * Never changes after construction; it alone decides which button this listener stands for.
     */
    public final int buttonIndex;
    public final PhyIrFragment7 fragment;

    public Fragment7HomeClickListener(PhyIrFragment7 phyIrFragment7, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment7;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment7 phyIrFragment7 = this.fragment;
        // 0 is HOME, 1 is GREEN and 2 is digit 3; the default covers all other values with digit
        // 7, so an index of 4 also sends 7.
        switch (i) {
            case 0:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_home");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("HOME");
                    return;
                }
            case 1:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_green");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("GREEN");
                    return;
                }
            case 2:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_num3");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("3");
                    return;
                }
            default:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_num7");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("7");
                    return;
                }
        }
    }
}
