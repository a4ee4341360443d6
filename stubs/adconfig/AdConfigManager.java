// Stands in for the app's ad wrapper (not served): the remote ad settings; there are none to load, ads stay off.
package adconfig;

import android.content.Context;

public final class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();

    public static AdConfigManager getInstance(Context context) {
        return instance;
    }

    public void load() {
    }
}
