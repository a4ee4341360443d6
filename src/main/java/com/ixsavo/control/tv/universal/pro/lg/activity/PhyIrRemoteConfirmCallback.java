/*
 * On confirmation, saves the chosen IR device as the only stored remote, tells the rest of the app
 * through EventBus, and moves the activity out of its test layout if it was showing one.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;
import com.screen.mirroring.tv.cast.remote.FinishEvent;

import analytics.Analytics;
import dialog.DialogCallback;
import event.RemoteChangedEvent;
import prefs.IntPrefs;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public final class PhyIrRemoteConfirmCallback extends DialogCallback {
    public final PhyIrRemoteActivity activity;

    public PhyIrRemoteConfirmCallback(PhyIrRemoteActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onConfirm(boolean confirm) {
        PhyIrRemoteActivity activity2 = this.activity;
        // An empty condition array deletes every saved RemoteDataBean, so this new record becomes
        // the single stored remote.
        LitePal.deleteAll(RemoteDataBean.class, new String[0]);
        String name = activity2.getString(R.string.lg_tv);
        RemoteDataBean bean = new RemoteDataBean();
        bean.setNickName(name);
        bean.setRealName(activity2.deviceName);
        bean.setPath(activity2.devicePath);
        // The record is marked as an IR remote: wifi is false and the IP and MAC are empty
        // strings. Name and path come from the activity's chosen device.
        bean.setType("Default");
        bean.setWifi(false);
        bean.setIp("");
        bean.setMac("");
        // The style is read from prefs, falling back to 0 when unset, before the pref is reset to
        // -1 below. Swapping these two steps would save -1.
        bean.setRemoteStyle(IntPrefs.get(activity2, 0, "remote_style"));
        bean.save();
        // Three posts go out in turn: a remote-changed event, the "new_ir" string and a
        // FinishEvent flagged true. Subscribers get them in that order.
        EventBus.getDefault().post(new RemoteChangedEvent());
        EventBus.getDefault().post("new_ir");
        EventBus.getDefault().post(new FinishEvent(true));
        IntPrefs.put(activity2, -1, "remote_style");
        // The flag is cleared first so this switch happens only once. Test navigation is then
        // hidden, the menu and connect controls are shown, the title is set to the new nickname
        // and ads are set up.
        if (activity2.isTestPage) {
            activity2.isTestPage = false;
            activity2.mTopIndex.setVisibility(View.GONE);
            activity2.mIvLast.setVisibility(View.GONE);
            activity2.mIvNext.setVisibility(View.GONE);
            activity2.mClPop.setVisibility(View.GONE);
            activity2.mBack.setVisibility(View.GONE);
            activity2.mMenu.setVisibility(View.VISIBLE);
            activity2.mIrConnect.setVisibility(View.VISIBLE);
            activity2.mTitle.setText(name);
            activity2.setupAds();
        }
        Analytics.logEvent("ir_remote_display");
    }
}
