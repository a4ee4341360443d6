/*
 * Click listener tied to one PhyIrFragment7 and a fixed index. Each click reads isWifi on the
 * fragment and dispatches either the Wi-Fi command name to sendWifiCommand or the IR key name to
 * handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Fragment7ButtonListenerB implements View.OnClickListener {
    /**
     * Fixed at construction; 0 volume down, 1 back, 2 stop, anything else search.
     */
    public final int index;

    public Fragment7ButtonListenerB(PhyIrFragment7 phyIrFragment7, int index) {
        this.index = index;
        this.fragment = phyIrFragment7;
    }

    public final PhyIrFragment7 fragment;

    @Override
    public final void onClick(View view) {

        int index = this.index;

        PhyIrFragment7 phyIrFragment7 = this.fragment;
        switch (index) {
            case 0:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_vol_down");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("VOLUME_DOWN");
                    return;
                }
            // Over Wi-Fi this is "remote_back", but over IR the name is "EXIT".
            case 1:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_back");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("EXIT");
                    return;
                }
            case 2:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_stop");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("STOP");
                    return;
                }
            // Any index outside 0 to 2 sends the search pair rather than a digit.
            default:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_search");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("SEARCH");
                    return;
                }
        }
    }
}
