/*
 * Sends one command per tap for four PhyIrFragment8 buttons. The case is chosen by the index
 * stored at construction, and the route by the fragment's isWifi flag at the moment of the click.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment8;

public final class IrFragment8KeyClickerD implements View.OnClickListener {
    /**
     * 0 is volume up, 1 is guide, 2 is the TV_RAD pair, and any other value is the FAV pair.
     */
    public final int keyIndex;

    public final PhyIrFragment8 fragment;

    public IrFragment8KeyClickerD(PhyIrFragment8 phyIrFragment8, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment8;
    }

    @Override
    public final void onClick(View view) {
        int i = this.keyIndex;
        PhyIrFragment8 phyIrFragment8 = this.fragment;
        switch (i) {
            case 0:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_vol_up");
                } else {
                    phyIrFragment8.handleButtonPress("VOLUME_UP");
                }
                return;
            case 1:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_guide");
                } else {
                    phyIrFragment8.handleButtonPress("GUIDE");
                }
                return;
            case 2:
                if (phyIrFragment8.isWifi) {
                    phyIrFragment8.sendWifiCommand("remote_tv_rad");
                } else {
                    phyIrFragment8.handleButtonPress("TV_RAD");
                }
                return;
            default:
                if (phyIrFragment8.isWifi) {
                    // The wifi key is remote_mark_fav while the non-wifi name is FAV, matching the
                    // pairing in IrFragment6KeyClickerB.
                    phyIrFragment8.sendWifiCommand("remote_mark_fav");
                } else {
                    phyIrFragment8.handleButtonPress("FAV");
                }
                return;
        }
    }
}
