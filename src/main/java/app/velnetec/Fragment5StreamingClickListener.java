/*
 * Lets one class handle five buttons of PhyIrFragment5, and the index handed to the constructor
 * fixes which button it is. onClick switches on that index and, within the chosen case, reads the
 * fragment's isWifi flag. When it is true it calls sendWifiCommand with a "remote_" string, and
 * when false it calls handleButtonPress with a key name, then returns.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment5;

public final class Fragment5StreamingClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment5 fragment;

    public Fragment5StreamingClickListener(PhyIrFragment5 phyIrFragment5, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment5;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment5 phyIrFragment5 = this.fragment;
        // 0 is CHANNEL_UP, 1 is NETFLIX, 2 is STOP and 3 is INFO; the default handles every other
        // index, so both 4 and -1 send digit 8.
        switch (i) {
            case 0:
                // The flag is read per click, so the route follows whatever mode the fragment is
                // in when the press happens.
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_ch_up");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("CHANNEL_UP");
                    return;
                }
            case 1:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_netflix");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("NETFLIX");
                    return;
                }
            case 2:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_stop");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("STOP");
                    return;
                }
            case 3:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_info");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("INFO");
                    return;
                }
            default:
                if (phyIrFragment5.isWifi) {
                    phyIrFragment5.sendWifiCommand("remote_num8");
                    return;
                } else {
                    phyIrFragment5.handleButtonPress("8");
                    return;
                }
        }
    }
}
