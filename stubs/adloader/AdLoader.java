// Stands in for the app's ad wrapper (not served): AdLoader, every load fails at once (no ad).
package adloader;

import android.app.Activity;

import ads.AdError;
import ads.AdLoadCallback;

public final class AdLoader {
    public static final AdLoader instance = new AdLoader();

    public void load(Activity activity, AdOptions options, AdLoadCallback callback) {
        callback.onAdFailed(new AdError("no ad"));
    }
}
