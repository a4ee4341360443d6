/*
 * Listener that receives the media cast screen's failed native ad load and hides that view's ad
 * card.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.view.View;

import ads.AdError;
import ads.NativeAdListener;

/** The media cast screen's native ad load: with no ad the card stays hidden and only the promoted app shows. */
public final class MediaCastAdLoadListener implements NativeAdListener {
    public final MediaCastAdView view;
    public final String adId;

    public MediaCastAdLoadListener(MediaCastAdView view, String adId) {
        this.view = view;
        this.adId = adId;
    }

    @Override
    public void onAdFailed(AdError error) {
        // GONE rather than INVISIBLE, so the card takes no space and the rest of the layout closes
        // up.
        view.adLayout.setVisibility(View.GONE);
    }
}
