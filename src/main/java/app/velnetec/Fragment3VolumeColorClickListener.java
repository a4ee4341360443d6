/*
 * Covers four buttons of PhyIrFragment3 in one class: the constructor stores the fragment and a
 * button index, and onClick switches on that index. For the chosen button, the fragment's isWifi
 * flag, read at click time, routes a "remote_" string to sendWifiCommand or, when false, a key
 * name to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment3;

public final class Fragment3VolumeColorClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment3 fragment;

    public Fragment3VolumeColorClickListener(PhyIrFragment3 phyIrFragment3, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment3 phyIrFragment3 = this.fragment;
        // 0 is VOLUME_DOWN, 1 is RED and 2 is TOPT (remote_t_opt over isWifi); any other value,
        // such as 3 or -1, defaults to digit 9.
        switch (i) {
            case 0:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_vol_down");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("VOLUME_DOWN");
                    return;
                }
            case 1:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_red");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("RED");
                    return;
                }
            case 2:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_t_opt");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("TOPT");
                    return;
                }
            default:
                if (phyIrFragment3.isWifi) {
                    phyIrFragment3.sendWifiCommand("remote_num9");
                    return;
                } else {
                    phyIrFragment3.handleButtonPress("9");
                    return;
                }
        }
    }
}
