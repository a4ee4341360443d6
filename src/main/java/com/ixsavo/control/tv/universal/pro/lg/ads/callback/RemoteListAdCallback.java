/*
 * A native-ad listener tied to one RemoteListAdView; of the listener's events it handles only a
 * failed load, which hides that view's ad card.
 */
package com.ixsavo.control.tv.universal.pro.lg.ads.callback;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.view.nativeAd.RemoteListAdView;

import ads.AdError;
import ads.NativeAdListener;

/** The model list's native ad load: with no ad the card stays hidden and only the promoted app shows. */
public final class RemoteListAdCallback implements NativeAdListener {
    public final RemoteListAdView view;

    public RemoteListAdCallback(RemoteListAdView view) {
        this.view = view;
    }

    @Override
    public void onAdFailed(AdError error) {
        // GONE rather than INVISIBLE, so the empty card takes no space in the layout.
        view.mClAd.setVisibility(View.GONE);
    }
}
