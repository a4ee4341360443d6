/*
 * Routes clicks on four buttons of PhyIrFragment5 to one command each, chosen by the stored index.
 * The fragment's isWifi flag, checked at click time, picks between sendWifiCommand with a
 * "remote_" string and handleButtonPress with a key name; exactly one of them runs per click.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Fragment5SettingClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener; an index the switch does not list is not rejected but
     * treated as the default button.
     */
    public final int buttonIndex;
    public final PhyIrFragment5 fragment;

    public Fragment5SettingClickListener(PhyIrFragment5 phyIrFragment5, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment5;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment5 phyIrFragment5 = this.fragment;
        // 0 gives MENU (remote_setting over isWifi), 1 gives RED and 2 gives digit 3; every other
        // value reaches the default and gives 3D.
        switch (i) {
            case 0:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_setting");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("MENU");
                    return;
                }
            case 1:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_red");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("RED");
                    return;
                }
            case 2:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_num3");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("3");
                    return;
                }
            default:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_3d");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("3D");
                    return;
                }
        }
    }
}
