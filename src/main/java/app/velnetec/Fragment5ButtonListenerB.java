/*
 * Click listener tied to one PhyIrFragment5 and a fixed index. Each click reads isWifi on the
 * fragment and routes the matching command name to sendWifiCommand or to handleButtonPress for IR.
 * The switch covers indexes 0 to 3 and a default for everything else.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Fragment5ButtonListenerB implements View.OnClickListener {
    /**
     * Fixed at construction; 0 volume up, 1 OK, 2 pause, 3 option key, anything else digit 5.
     */
    public final int index;

    public Fragment5ButtonListenerB(PhyIrFragment5 phyIrFragment5, int index) {
        this.index = index;
        this.fragment = phyIrFragment5;
    }

    public final PhyIrFragment5 fragment;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PhyIrFragment5 phyIrFragment5 = this.fragment;

        switch (index) {
            case 0:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_vol_up");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("VOLUME_UP");
                    return;
                }
            case 1:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_ok");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("OK");
                    return;
                }
            case 2:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_pause");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("PAUSE");
                    return;
                }
            // The Wi-Fi name "remote_t_opt" and the IR name "TOPT" are spelled differently and
            // must each match what their own receiver expects.
            case 3:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_t_opt");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("TOPT");
                    return;
                }
            // Any index outside 0 to 3, such as 4 or 8, sends the digit 5 pair.
            default:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_num5");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("5");
                    return;
                }
        }
    }
}
