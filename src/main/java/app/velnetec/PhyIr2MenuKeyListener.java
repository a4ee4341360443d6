package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment2;

/**
 * Click listener that sends one of three keys of PhyIrFragment2, selected by keyIndex.
 */
public final class PhyIr2MenuKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment2 fragment;

    @Override
    public final void onClick(View view) {
        // wifiMode is read per click.
        switch (this.keyIndex) {
            // Over Wi-Fi this key is remote_home, and over IR it is HOME.
            case 0:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_home");
                    return;
                } else {
                    this.fragment.handleButtonPress("HOME");
                    return;
                }
            case 1:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_blue");
                    return;
                } else {
                    this.fragment.handleButtonPress("BLUE");
                    return;
                }
            // Any value other than 0 or 1 sends the pop-up key.
            default:
                if (this.fragment.wifiMode) {
                    this.fragment.sendWifiCommand("remote_title_pop_up");
                    return;
                } else {
                    this.fragment.handleButtonPress("POP_UP");
                    return;
                }
        }
    }

    public PhyIr2MenuKeyListener(PhyIrFragment2 phyIrFragment2, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment2;
    }
}
