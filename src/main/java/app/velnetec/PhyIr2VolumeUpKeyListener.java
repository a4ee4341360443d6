/*
 * Sends volume up, green or an info/menu key through PhyIrFragment2 on click. The slot is fixed by
 * keyIndex at construction. The route is decided on every click by the fragment's wifiMode flag,
 * so toggling that flag changes where the next click goes without rebuilding the listener.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

/**
 * Click listener that sends one of three keys of PhyIrFragment2, selected by keyIndex.
 */
public final class PhyIr2VolumeUpKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment2 fragment;

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 have their own cases; 2, and any other value, reach the default.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_vol_up");
                    return;
                } else {
                    this.fragment.handleButtonPress("VOLUME_UP");
                    return;
                }
            case 1:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_green");
                    return;
                } else {
                    this.fragment.handleButtonPress("GREEN");
                    return;
                }
            // Wi-Fi and IR use different names here: remote_info_menu over Wi-Fi, but the key name
            // MENU over IR.
            default:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_info_menu");
                    return;
                } else {
                    this.fragment.handleButtonPress("MENU");
                    return;
                }
        }
    }

    public PhyIr2VolumeUpKeyListener(PhyIrFragment2 phyIrFragment2, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment2;
    }
}
