/*
 * Receives MainAdView's failure callback for the home screen and holds the LgMainActivity it was
 * created for.
 */
package com.screen.mirroring.tv.cast.remote;

import android.util.Log;

import com.ixsavo.control.tv.universal.pro.lg.activity.LgMainActivity;

/** Told by the home screen's ad slot when no ad came; the slot then stays empty. */
public class MainAdListener {
    public final LgMainActivity activity;

    public MainAdListener(LgMainActivity activity) {
        this.activity = activity;
    }

    public void onAdFailed() {
        // Logs at info level under the tag MainAdListener and changes no view.
        Log.i("MainAdListener", "no ad for the home screen");
    }
}
