/*
 * Handles five buttons of PhyIrFragment6 with a single listener class, selecting the button by the
 * index set at construction. Each click checks the fragment's isWifi flag at that moment and makes
 * one call: sendWifiCommand with a "remote_" string when true, or handleButtonPress with a key
 * name when false.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment6;

public final class Fragment6LeftClickListener implements View.OnClickListener {
    /**
     * Public and final: it can be read from outside but is set only by the constructor.
     */
    public final int buttonIndex;
    public final PhyIrFragment6 fragment;

    public Fragment6LeftClickListener(PhyIrFragment6 phyIrFragment6, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment6;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment6 phyIrFragment6 = this.fragment;
        // 0 is DIR_LEFT, 1 is digit 2, 2 is TEXT and 3 is PIP; any other value falls through to
        // the default and sends digit 9.
        switch (i) {
            case 0:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_left");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("DIR_LEFT");
                    return;
                }
            case 1:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_num2");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("2");
                    return;
                }
            case 2:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_text");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("TEXT");
                    return;
                }
            case 3:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_pip");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("PIP");
                    return;
                }
            default:
                if (phyIrFragment6.isWifi) {
                    phyIrFragment6.sendWifiCommand("remote_num9");
                    return;
                } else {
                    phyIrFragment6.handleButtonPress("9");
                    return;
                }
        }
    }
}
