/*
 * Covers four buttons of PhyIrFragment7 in one listener: the constructor fixes the fragment and a
 * button index, and onClick switches on that index. The fragment's isWifi flag, checked per click,
 * picks sendWifiCommand with a "remote_" string or, when false, handleButtonPress with a key name.
 */
package app.velnetec;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.fragment.PhyIrFragment7;

public final class Fragment7ChannelTextClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PhyIrFragment7 fragment;

    public Fragment7ChannelTextClickListener(PhyIrFragment7 phyIrFragment7, int i) {
        this.buttonIndex = i;
        this.fragment = phyIrFragment7;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PhyIrFragment7 phyIrFragment7 = this.fragment;
        // 0 sends CHANNEL_DOWN, 1 sends RED and 2 sends TEXT; every other value falls to the
        // default and sends digit 6.
        switch (i) {
            case 0:
                // No branch falls through: each case returns after its single call, whichever
                // route the flag selects.
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_ch_down");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("CHANNEL_DOWN");
                    return;
                }
            case 1:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_red");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("RED");
                    return;
                }
            case 2:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_text");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("TEXT");
                    return;
                }
            default:
                if (phyIrFragment7.isWifi) {
                    phyIrFragment7.sendWifiCommand("remote_num6");
                    return;
                } else {
                    phyIrFragment7.handleButtonPress("6");
                    return;
                }
        }
    }
}
