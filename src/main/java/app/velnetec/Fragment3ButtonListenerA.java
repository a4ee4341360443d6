/*
 * Click listener tied to one PhyIrFragment3 and a fixed index. Each click checks the fragment's
 * isWifi flag at that moment and routes the matching name either to sendWifiCommand or, for IR, to
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3ButtonListenerA implements View.OnClickListener {
    /**
     * Fixed at construction; 0 is digit 1, 1 is the mode key, anything else is digit 4.
     */
    public final int index;

    public Fragment3ButtonListenerA(PhyIrFragment3 phyIrFragment3, int index) {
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
                    phyIrFragment3.sendWifiCommand("remote_num1");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("1");
                    return;
                }
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_mode");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("MODE");
                    return;
                }
            // Every index other than 0 and 1 falls here, so 2 and -1 both send digit 4.
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_num4");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("4");
                    return;
                }
        }
    }
}
