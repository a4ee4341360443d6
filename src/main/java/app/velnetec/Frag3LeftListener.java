/*
 * Turns a click into one remote key on a PhyIrFragment3, chosen by the constructor's index. The
 * remote_ name goes through sendWifiCommand when the fragment's isWifi flag is true, and the
 * uppercase name goes through handleButtonPress otherwise.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Frag3LeftListener implements View.OnClickListener {
    public final PhyIrFragment3 fragment;
    /**
     * 0 selects the left direction, 1 selects the digit 2, and every other value selects NONE.
     */
    public final int index;

    public Frag3LeftListener(PhyIrFragment3 phyIrFragment3, int index) {
        this.index = index;
        this.fragment = phyIrFragment3;
    }

    @Override
    public final void onClick(View view) {
        // isWifi is checked on each click rather than cached, so a flag change on the fragment
        // takes effect on the next click.
        switch (this.index) {
            case 0:
                PhyIrFragment3 phyIrFragment3 = this.fragment;
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_left");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("DIR_LEFT");
                    return;
                }
            case 1:
                PhyIrFragment3 num2Fragment = this.fragment;
                if (num2Fragment.isWifi) {
                    num2Fragment.sendWifiCommand("remote_num2");
                    return;
                } else {
                    num2Fragment.handleButtonPress("2");
                    return;
                }
            default:
                PhyIrFragment3 noneFragment = this.fragment;
                if (noneFragment.isWifi) {
                    noneFragment.sendWifiCommand("remote_none");
                    return;
                } else {
                    noneFragment.handleButtonPress("NONE");
                    return;
                }
        }
    }
}
