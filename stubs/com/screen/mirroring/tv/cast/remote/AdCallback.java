// Stands in for the app's ad wrapper (not served): the callback of AdManager.showAd, run when the ad is over (at once, as there is none).
package com.screen.mirroring.tv.cast.remote;

public abstract class AdCallback {
    public abstract void onAdComplete();
}
