/*
 * One click class for several buttons, chosen by index. Index 3 treats the target as a
 * DialogFragment and dismisses it. Any other index treats the target as a PhyIrFragment1 and sends
 * a key. The key goes over Wi-Fi when the fragment's wifiMode is set and as an IR button press
 * otherwise.
 */
package app.velnetec;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment1;

/**
 * Shared listener whose target depends on index: 0 to 2 are keys of a PhyIrFragment1 (power 2,
 * prime video, the 5 key), 3 closes a dialog fragment (the cast reconnect dialog's return icon).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public ViewClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Index 3 is checked before the PhyIrFragment1 cast, so a dialog target never reaches that
        // cast, which would throw ClassCastException.
        if (index == 3) {
            ((DialogFragment) target).dismiss();
            return;
        }
        PhyIrFragment1 fragment = (PhyIrFragment1) target;
        switch (index) {
            case 0:
                // Each key has two names: a Wi-Fi command string and an IR button name, picked by
                // the fragment's current mode.
                if (fragment.wifiMode) {
                    fragment.sendWifiCommand("remote_power2");
                } else {
                    fragment.handleButtonPress("POWER");
                }
                return;
            case 1:
                if (fragment.wifiMode) {
                    fragment.sendWifiCommand("remote_prim_video");
                } else {
                    fragment.handleButtonPress("PRIME_VIDEO");
                }
                return;
            // Every index other than 0, 1 and 3 lands here and sends the 5 key.
            default:
                if (fragment.wifiMode) {
                    fragment.sendWifiCommand("remote_num5");
                } else {
                    fragment.handleButtonPress("5");
                }
        }
    }
}
