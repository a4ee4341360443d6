/*
 * Routes clicks on four buttons of PhyIrFragment8 to one command each, selected by the index set
 * in the constructor. The fragment's isWifi flag, read per click, sends a "remote_" string through
 * sendWifiCommand when true and a key name through handleButtonPress when false.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

public final class Fragment8NumberPlayClickListener implements View.OnClickListener {
    /**
     * Stored once; an unlisted value is accepted and behaves like the default button.
     */
    public final int buttonIndex;
    public final PhyIrFragment8 fragment;

    public Fragment8NumberPlayClickListener(PhyIrFragment8 phyIrFragment8, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment8;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment8 phyIrFragment8 = this.fragment;
        // 0 gives digit 1, 1 gives PLAY and 2 gives TEXT; every other value falls into the default
        // and gives digit 8.
        switch (i) {
            case 0:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_num1");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("1");
                    return;
                }
            case 1:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_play");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("PLAY");
                    return;
                }
            case 2:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_text");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("TEXT");
                    return;
                }
            default:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_num8");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("8");
                    return;
                }
        }
    }
}
