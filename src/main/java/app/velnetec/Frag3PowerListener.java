/*
 * Turns a click into one of four remote keys on a PhyIrFragment3, selected by the constructor's
 * index. The fragment's isWifi flag decides whether the key leaves as a remote_ name via
 * sendWifiCommand or as an uppercase name via handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Frag3PowerListener implements View.OnClickListener {
    public final PhyIrFragment3 fragment;
    /**
     * 0 is power, 1 is the right direction and 2 is QVIEW. Any other value, negatives included, is
     * the digit 5.
     */
    public final int index;

    public Frag3PowerListener(PhyIrFragment3 phyIrFragment3, int index) {
        this.index = index;
        this.fragment = phyIrFragment3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                PhyIrFragment3 phyIrFragment3 = this.fragment;
                if (phyIrFragment3.isWifi) {
                    // The two spellings are not always derived from one another. Power goes out as
                    // remote_power1 on the isWifi route but as POWER on the other, so both strings
                    // must change together.
                    phyIrFragment3.sendWifiCommand("remote_power1");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("POWER");
                    return;
                }
            case 1:
                PhyIrFragment3 rightFragment = this.fragment;
                if (rightFragment.isWifi) {
                    rightFragment.sendWifiCommand("remote_right");
                    return;
                } else {
                    rightFragment.handleButtonPress("DIR_RIGHT");
                    return;
                }
            case 2:
                PhyIrFragment3 qViewFragment = this.fragment;
                if (qViewFragment.isWifi) {
                    qViewFragment.sendWifiCommand("remote_q_view");
                    return;
                } else {
                    qViewFragment.handleButtonPress("QVIEW");
                    return;
                }
            default:
                PhyIrFragment3 num5Fragment = this.fragment;
                if (num5Fragment.isWifi) {
                    num5Fragment.sendWifiCommand("remote_num5");
                    return;
                } else {
                    num5Fragment.handleButtonPress("5");
                    return;
                }
        }
    }
}
