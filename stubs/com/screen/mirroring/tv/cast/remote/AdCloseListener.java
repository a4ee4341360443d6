// Stands in for the app's ad wrapper (not served): the listener of InterstitialAdManager.showAd, run when the ad is closed (at once, as there is none).
package com.screen.mirroring.tv.cast.remote;

public interface AdCloseListener {
    void onAdClosed();
}
