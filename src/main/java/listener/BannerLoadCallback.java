/*
 * Tells the ad library which layout to use for the Wi-Fi remote's banner; a loaded or failed
 * banner triggers nothing here.
 */
package listener;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import adlayout.AdLayout;
import ads.AdError;
import banner.BannerListener;
import styles.SmallBannerBuilder;

/** The Wi-Fi remote's banner: shown in its frame in the small banner layout. */
public final class BannerLoadCallback implements BannerListener {
    public final WifiRemoteActivity activity;

    public BannerLoadCallback(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerFailed(AdError error) {
    }

    @Override
    public void onBannerLoaded(View ad) {
    }

    @Override
    public AdLayout.Builder createLayout() {
        // A new builder is returned on every call, so banner loads share no layout state.
        return new SmallBannerBuilder();
    }
}
