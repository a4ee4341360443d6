/*
 * Dismiss listener for the skip tip dialog that writes its flag through PrefsUtils.
 */
package com.screen.mirroring.tv.cast.remote;

import android.content.DialogInterface;

import com.ixsavo.control.tv.universal.pro.lg.activity.RemoteListActivity;

import app.tools.PrefsUtils;

/** Once the skip tip is closed it is not shown again ("tip_skip" false). */
public final class SkipTipListener implements DialogInterface.OnDismissListener {
    public final RemoteListActivity activity;

    public SkipTipListener(RemoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs on any dismissal, whether from a button, the back key or an outside touch, so
        // seeing the tip once turns it off.
        PrefsUtils.putPref(activity, "tip_skip", false);
    }
}
