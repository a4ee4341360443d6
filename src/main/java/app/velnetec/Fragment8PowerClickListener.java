/*
 * Serves five buttons of PhyIrFragment8 with one listener class: the constructor stores the
 * fragment and a button index, and onClick switches on the index to pick the button. Inside the
 * chosen case the fragment's isWifi flag, read at click time, sends a "remote_" string to
 * sendWifiCommand when true or a key name to handleButtonPress when false.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

public final class Fragment8PowerClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment8 fragment;

    public Fragment8PowerClickListener(PhyIrFragment8 phyIrFragment8, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment8;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment8 phyIrFragment8 = this.fragment;
        // 0 is POWER (remote_power1 over isWifi), 1 is DIR_LEFT, 2 is PAUSE and 3 is TOPT; any
        // other index, such as 4 or -1, sends digit 9.
        switch (i) {
            case 0:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_power1");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("POWER");
                    return;
                }
            case 1:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_left");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("DIR_LEFT");
                    return;
                }
            case 2:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_pause");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("PAUSE");
                    return;
                }
            case 3:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_t_opt");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("TOPT");
                    return;
                }
            default:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_num9");
                    return;
                } else {
                    phyIrFragment8.handleButtonPress("9");
                    return;
                }
        }
    }
}
