/*
 * Dispatches a click to one of four remote keys on a PhyIrFragment7, chosen by the constructor's
 * index. When the fragment's isWifi flag is set, a remote_ name goes to sendWifiCommand; otherwise
 * an uppercase name goes to handleButtonPress.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Frag7NumColorListener implements View.OnClickListener {
    public final PhyIrFragment7 fragment;
    /**
     * 0 is the digit 1, 1 is YELLOW and 2 is FAV. Any other value, negatives included, is the
     * digit 9.
     */
    public final int index;

    public Frag7NumColorListener(PhyIrFragment7 phyIrFragment7, int index) {
        this.index = index;
        this.fragment = phyIrFragment7;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns after its one call, so a click never reaches two keys.
        switch (this.index) {
            case 0:
                PhyIrFragment7 phyIrFragment7 = this.fragment;
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_num1");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("1");
                    return;
                }
            case 1:
                PhyIrFragment7 yellowFragment = this.fragment;
                if (yellowFragment.isWifi) {
                    yellowFragment.sendWifiCommand("remote_yellow");
                    return;
                } else {
                    yellowFragment.handleButtonPress("YELLOW");
                    return;
                }
            case 2:
                PhyIrFragment7 favFragment = this.fragment;
                if (favFragment.isWifi) {
                    // Favourite goes out as remote_mark_fav on the isWifi route but as FAV on the
                    // other, so both strings must be edited together.
                    favFragment.sendWifiCommand("remote_mark_fav");
                    return;
                } else {
                    favFragment.handleButtonPress("FAV");
                    return;
                }
            default:
                PhyIrFragment7 num9Fragment = this.fragment;
                if (num9Fragment.isWifi) {
                    num9Fragment.sendWifiCommand("remote_num9");
                    return;
                } else {
                    num9Fragment.handleButtonPress("9");
                    return;
                }
        }
    }
}
