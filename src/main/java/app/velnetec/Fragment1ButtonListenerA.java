/*
 * Click listener for buttons hosted by PhyIrFragment1, each instance bound to one fragment and one
 * fixed index. A click maps that index to a pair of command names. The fragment's wifiMode flag is
 * read at click time, not at construction, so a mode change takes effect on the very next press.
 * That flag picks whether the Wi-Fi name goes to sendWifiCommand or the IR key name goes to
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

public final class Fragment1ButtonListenerA implements View.OnClickListener {
    /**
     * Set once in the constructor; it alone selects which button pair this listener fires.
     */
    public final int index;

    public Fragment1ButtonListenerA(PhyIrFragment1 phyIrFragment1, int index) {
        this.index = index;
        this.fragment = phyIrFragment1;
    }

    public final PhyIrFragment1 fragment;

    @Override
    public final void onClick(View view) {

        int index = this.index;
        PhyIrFragment1 phyIrFragment1 = this.fragment;
        switch (index) {
            // The paired names need not match: index 1 sends "remote_home" over Wi-Fi but "HOME"
            // over IR.
            case 0:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_power1");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("POWER");
                    return;
                }
            case 1:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_home");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("HOME");
                    return;
                }
            case 2:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_input");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("AV");
                    return;
                }
            // Any index other than 0, 1 or 2 lands here, so index 3, 9 or -1 all send the digit 6
            // pair.
            default:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_num6");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("6");
                    return;
                }
        }
    }
}
