/*
 * Dispatches a click to one of four remote keys on a PhyIrFragment7, chosen by the constructor's
 * index. When the fragment's isWifi flag is set, a remote_ name goes to sendWifiCommand; otherwise
 * an uppercase name goes to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Frag7AdSapListener implements View.OnClickListener {
    public final PhyIrFragment7 fragment;
    /**
     * 0 is AD_SAP, 1 is the right direction and 2 is REWIND. Any other value, negatives included,
     * is ZOOM.
     */
    public final int index;

    public Frag7AdSapListener(PhyIrFragment7 phyIrFragment7, int index) {
        this.index = index;
        this.fragment = phyIrFragment7;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                PhyIrFragment7 phyIrFragment7 = this.fragment;
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_ad_sap");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("AD_SAP");
                    return;
                }
            case 1:
                PhyIrFragment7 rightFragment = this.fragment;
                if (rightFragment.isWifi) {
                    rightFragment.sendWifiCommand("remote_right");
                    return;
                } else {
                    rightFragment.handleButtonPress("DIR_RIGHT");
                    return;
                }
            case 2:
                PhyIrFragment7 rewindFragment = this.fragment;
                if (rewindFragment.isWifi) {
                    rewindFragment.sendWifiCommand("remote_rewind");
                    return;
                } else {
                    rewindFragment.handleButtonPress("REWIND");
                    return;
                }
            default:
                PhyIrFragment7 zoomFragment = this.fragment;
                if (zoomFragment.isWifi) {
                    // Zoom goes out as remote_live_zoom on the isWifi route but as ZOOM on the
                    // other. The names are not derived from one another, so both must change
                    // together.
                    zoomFragment.sendWifiCommand("remote_live_zoom");
                    return;
                } else {
                    zoomFragment.handleButtonPress("ZOOM");
                    return;
                }
        }
    }
}
