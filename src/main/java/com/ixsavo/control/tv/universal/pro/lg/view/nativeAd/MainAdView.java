/*
 * A FrameLayout that asks the shared AdManager for a native ad to fill itself and reports a failed
 * load to the listener set through setRemoteADListener. The failure callback reads the listener
 * field only when it fires, so the listener may be set before or after loadAd. destroy hands this
 * same view back to AdManager.destroyAd.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.screen.mirroring.tv.cast.remote.AdPlacement;
import com.screen.mirroring.tv.cast.remote.MainAdListener;

import ads.AdManager;
import ads.NativeAdRequest;

/** The home screen's native ad slot below the remotes; the ad service sends no ad, so it stays empty. */
public class MainAdView extends FrameLayout {
    public MainAdListener listener;

    public MainAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(Activity activity, AdPlacement placement) {
        // The request takes this view twice and gets its option set from AdManager's shared
        // config. The count passed is 1.
        AdManager.getInstance().loadNativeAd(activity, new NativeAdRequest(null, null, this, AdManager.getAdConfig().nativeAdOptions, 1, this),
                error -> {
                    // With no listener set, a failure is dropped without a sign.
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                });
    }

    public void setRemoteADListener(MainAdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        AdManager.getInstance().destroyAd(this);
    }
}
