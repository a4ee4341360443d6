// Stands in for the app's ad wrapper (not served): the listener of a banner load.
package banner;

import android.view.View;

import adlayout.AdLayout;
import ads.AdError;

public interface BannerListener {
    void onBannerFailed(AdError error);

    void onBannerLoaded(View ad);

    AdLayout.Builder createLayout();
}
