/*
 * Handles taps inside the WifiRemoteActivity channel list and answers the disconnect dialog. A tap
 * switches the TV to the tapped channel when connected and then closes both popups. onDisconnect
 * hands off to the activity.
 */
package app.remote.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.TVControl;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import app.dialogs.WifiDisconnectDialog;
import analytics.Analytics;

/**
 * Channel list adapter click handler + disconnect dialog callback.
 */
public final class WifiRemoteChannelClickListener implements WifiDisconnectDialog.WifiDisconnectCallback, BaseQuickAdapter.OnItemChildClickListener {
    public final WifiRemoteActivity activity;

    public WifiRemoteChannelClickListener(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, and every item must be a ChannelInfo
        // for this cast to succeed.
        ChannelInfo channel = (ChannelInfo) adapter.getData().get(position);

        if (CommonActivity.isConnected()) {
            TVControl tvControl = CommonActivity.tvControl;
            if (tvControl != null) {
                tvControl.setChannel(channel, null);
            }

            // The name is logged while connected even if tvControl is null, and never while
            // disconnected.
            Analytics.logEvent(activity, "wifi_remote_btn", channel.getName());
        }

        // Both popups close whether or not the channel was sent.
        if (activity.programPopup != null) {
            activity.programPopup.dismiss();
        }
        if (activity.channelPopup != null) {
            activity.channelPopup.dismiss();
        }
    }

    @Override
    public void onDisconnect() {
        activity.disconnectDevice();
    }
}
