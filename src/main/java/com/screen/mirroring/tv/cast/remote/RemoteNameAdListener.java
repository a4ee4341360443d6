/*
 * Holds the RemoteNameActivity whose ad view it listens to. It overrides none of the listener
 * interface's methods, so that interface's defaults apply.
 */
package com.screen.mirroring.tv.cast.remote;

import com.ixsavo.control.tv.universal.pro.lg.activity.RemoteNameActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.RemoteListAdView;

/** The naming screen's listener of its banner ad view. */
public final class RemoteNameAdListener implements RemoteListAdView.RemoteAdListener {
    public final RemoteNameActivity activity;

    public RemoteNameAdListener(RemoteNameActivity activity) {
        this.activity = activity;
    }
}
