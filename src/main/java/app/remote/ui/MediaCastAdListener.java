/*
 * Listener for MediaCastAdView that only holds its MediaCastActivity. It declares no methods, so
 * it relies on what the interface itself defines.
 */
package app.remote.ui;

import com.ixsavo.control.tv.universal.pro.lg.activity.MediaCastActivity;
import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.MediaCastAdView;

public final class MediaCastAdListener implements MediaCastAdView.EmptyRemoteAdListener {
    public final MediaCastActivity activity;

    public MediaCastAdListener(MediaCastActivity activity) {
        this.activity = activity;
    }
}
