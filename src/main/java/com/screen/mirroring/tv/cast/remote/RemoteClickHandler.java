/*
 * Builds the launch extras for a grid remote and starts the matching remote screen when the ad
 * step calls onContinue. The grid's nickname also serves as the database key: the saved row for it
 * supplies the style and, for a Wi-Fi remote, the MAC.
 */
package com.screen.mirroring.tv.cast.remote;

import android.os.Bundle;

import com.ixsavo.control.tv.universal.pro.lg.activity.LgMainActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.PhyIrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;

import org.litepal.LitePal;

/**
 * Opens a remote of the home grid once the ad gate is passed, with the same extras as the top card:
 * an IR remote in the IR remote screen, a Wi-Fi remote (with its ip and MAC) in the Wi-Fi remote
 * screen, each in the style saved with it.
 */
public class RemoteClickHandler implements NavigationCallback {
    public final LgMainActivity activity;
    public final RemoteData remote;

    public RemoteClickHandler(LgMainActivity activity, RemoteData remote) {
        this.activity = activity;
        this.remote = remote;
    }

    @Override
    public void onContinue() {
        Bundle bundle = new Bundle();
        bundle.putString("device_name", remote.realName);
        bundle.putString("device_path", remote.path);
        bundle.putString("nick_name", remote.name);
        bundle.putInt("page", 1);
        // This database query runs on the calling thread. findFirst returns null when no row has
        // this nickname, for example after the remote was deleted or renamed.
        RemoteDataBean saved = LitePal.where("nickName = ?", remote.name).findFirst(RemoteDataBean.class);
        // A missing row falls back to style 0 instead of failing.
        int style = saved == null ? 0 : saved.getRemoteStyle();
        if (!remote.isWifi) {
            // The style goes under a different key for each screen: phy_remote_style here,
            // remote_style for Wi-Fi.
            bundle.putInt("phy_remote_style", style);
            activity.openActivity(PhyIrRemoteActivity.class, bundle, false);
        } else {
            bundle.putString("ip", remote.ip);
            // With no saved row, the mac extra is still put, but its value is null.
            bundle.putString("mac", saved == null ? null : saved.getMac());
            bundle.putInt("remote_style", style);
            activity.openActivity(WifiRemoteActivity.class, bundle, false);
        }
        // This is called right after the activity starts, so the fade replaces the default
        // transition for this launch.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
