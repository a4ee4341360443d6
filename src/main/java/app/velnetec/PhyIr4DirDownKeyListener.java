/*
 * Sends direction down, sound effect or the digit 4 through PhyIrFragment4 on click. keyIndex
 * fixes the slot when the listener is built. The route is chosen per click from the fragment's
 * isWifi flag, so the same listener can send over Wi-Fi on one click and over IR on the next.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment4;

/**
 * Click listener that sends one of four-way-free three keys of PhyIrFragment4, selected by
 * keyIndex.
 */
public final class PhyIr4DirDownKeyListener implements View.OnClickListener {
    // Selects which key of the fragment this listener sends
    public final int keyIndex;
    public final PhyIrFragment4 fragment;

    @Override
    public final void onClick(View view) {
        // Values other than 0 and 1 all take the default branch; for example, 2 and 3 both send
        // the digit 4.
        switch (this.keyIndex) {
            case 0:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_down");
                    return;
                } else {
                    this.fragment.handleButtonPress("DIR_DOWN");
                    return;
                }
            case 1:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_sound_effect");
                    return;
                } else {
                    this.fragment.handleButtonPress("SOUND_EFFECT");
                    return;
                }
            default:
                if (this.fragment.isWifi) {
                    this.fragment.sendWifiCommand("remote_num4");
                    return;
                } else {
                    this.fragment.handleButtonPress("4");
                    return;
                }
        }
    }

    public PhyIr4DirDownKeyListener(PhyIrFragment4 phyIrFragment4, int i) {
        this.keyIndex = i;
        this.fragment = phyIrFragment4;
    }
}
