/*
 * Listener that receives the IR test page's failed native ad load and hides that view's ad card.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.view.View;

import ads.AdError;
import ads.NativeAdListener;

/** The IR test page's native ad load: with no ad the card hides and only the promoted app shows. */
public final class TestAdLoadListener implements NativeAdListener {
    public final TestAdView view;
    public final String adId;

    public TestAdLoadListener(TestAdView view, String adId) {
        this.view = view;
        this.adId = adId;
    }

    @Override
    public void onAdFailed(AdError error) {
        // GONE rather than INVISIBLE, so the card leaves no empty gap in the layout.
        view.mClAd.setVisibility(View.GONE);
    }
}
