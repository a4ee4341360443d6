/*
 * Holds the RemoteListActivity whose ad view it listens to. It overrides none of
 * RemoteListAdView.RemoteAdListener's methods, so that interface's defaults apply.
 */
package com.screen.mirroring.tv.cast.remote;

import com.ixsavo.control.tv.universal.pro.lg.activity.RemoteListActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.RemoteListAdView;

/** The model list's ad card listener: the card belongs to this screen. */
public final class RemoteListAdListener implements RemoteListAdView.RemoteAdListener {
    public final RemoteListActivity activity;

    public RemoteListAdListener(RemoteListActivity activity) {
        this.activity = activity;
    }
}
