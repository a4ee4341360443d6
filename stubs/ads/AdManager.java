// Stands in for the app's ad wrapper (not served): AdManager, no ad is loaded or shown and every callback that continues the app runs at once.
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.screen.mirroring.tv.cast.remote.AdCallback;
import com.screen.mirroring.tv.cast.remote.AdPlacement;
import com.screen.mirroring.tv.cast.remote.NavigationCallback;

public final class AdManager {
    public static final AdManager instance = new AdManager();
    private static final Config config = new Config();

    public static AdManager getInstance() {
        return instance;
    }

    public static Config getConfig() {
        return config;
    }

    public static Config getAdConfig() {
        return config;
    }

    /** The splash ad: none, so the listener goes on at once. */
    public static void showAd(Activity activity, AdRequest request, AdListener listener) {
        listener.onAdFinished();
    }

    /** An ad before a screen change: none, so the callback goes on at once. */
    public void showAd(Context context, AdPlacement placement, NavigationCallback callback) {
        callback.onContinue();
    }

    public void showAd(Context context, AdPlacement placement, AdCallback callback) {
        callback.onAdComplete();
    }

    public boolean isReady(String unit) {
        return false;
    }

    public static boolean isAdReady() {
        return false;
    }

    /** Reports at once that no native ad loaded; the ad view shows nothing. */
    public void loadNativeAd(Activity activity, NativeAdRequest request, NativeAdListener listener) {
        listener.onAdFailed(new AdError("no ad"));
    }

    public void pauseAd(View adView) {
    }

    public void resumeAd(View adView) {
    }

    public void destroyAd(View adView) {
    }

    /** Ads off: no unit, type 0 (neither the app-open ad 1 nor the loader ad 2). */
    public static final class Config {
        public boolean enabled;
        public int type;
        public String unit;
        public NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
    }
}
