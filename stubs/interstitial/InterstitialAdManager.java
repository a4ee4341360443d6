// Stands in for the app's ad wrapper (not served): InterstitialAdManager, no interstitial is shown and the callback goes on at once.
package interstitial;

import android.app.Activity;
import android.content.Context;

import com.screen.mirroring.tv.cast.remote.AdCloseListener;
import com.screen.mirroring.tv.cast.remote.AdPlacement;

import dialog.DialogCallback;

public final class InterstitialAdManager {
    private static final InterstitialAdManager instance = new InterstitialAdManager();
    private static final Config config = new Config();

    public static InterstitialAdManager getInstance() {
        return instance;
    }

    public static Config getConfig() {
        return config;
    }

    public boolean isEnabled() {
        return false;
    }

    /** callback.onConfirm(false): no ad was shown. */
    public void show(Activity activity, String placement, String adUnit, DialogCallback callback) {
        callback.onConfirm(false);
    }

    public void showAd(Context context, AdPlacement placement, AdCloseListener listener) {
        listener.onAdClosed();
    }

    /** No ad unit. */
    public static final class Config {
        public String adUnit;
    }
}
