// Stands in for the app's ad wrapper (not served): BannerManager, every banner load fails at once and the container stays empty.
package banner;

import android.app.Activity;
import android.view.ViewGroup;

import ads.AdError;

public final class BannerManager {
    public static final BannerManager instance = new BannerManager();
    public static final BannerManager INSTANCE = instance;

    public void loadBanner(Activity activity, ViewGroup container, BannerListener listener) {
        listener.onBannerFailed(new AdError("no ad"));
    }

    public void pauseBanner(ViewGroup container) {
    }

    public void resumeBanner(ViewGroup container) {
    }

    public void destroyBanner(ViewGroup container) {
    }
}
