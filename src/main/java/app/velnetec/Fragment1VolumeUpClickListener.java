/*
 * Handles clicks for three buttons of PhyIrFragment1 through one class, using the stored index to
 * pick the button. The fragment's wifiMode flag, read when the click arrives, sends a "remote_"
 * string to sendWifiCommand when true and a key name to handleButtonPress when false.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

public final class Fragment1VolumeUpClickListener implements View.OnClickListener {
    /**
     * 0 is VOLUME_UP and 1 is DIR_RIGHT; the default covers every other value and sends MOVIES, so
     * index 2 and index 99 behave the same.
     */
    public final int buttonIndex;
    public final PhyIrFragment1 fragment;

    public Fragment1VolumeUpClickListener(PhyIrFragment1 phyIrFragment1, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment1 phyIrFragment1 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_vol_up");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("VOLUME_UP");
                    return;
                }
            case 1:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_right");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("DIR_RIGHT");
                    return;
                }
            default:
                if (phyIrFragment1.wifiMode) {
                    phyIrFragment1.sendWifiCommand("remote_movies");
                    return;
                } else {
                    phyIrFragment1.handleButtonPress("MOVIES");
                    return;
                }
        }
    }
}
