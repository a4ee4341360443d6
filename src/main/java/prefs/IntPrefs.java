/*
 * Reads and writes the app's private preference file, named after the package; get and put are
 * aliases of getInt and putInt, and isRouteModeEnabled is an alias of isRouteMode.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Int settings such as the chosen remote style ("remote_style"), and the web cast route mode. */
public final class IntPrefs {

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * In both reads and writes the value comes before the key.
     */
    public static int getInt(Context context, int defaultValue, String key) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, int value, String key) {
        // commit writes to disk before it returns, so it blocks the calling thread for that time.
        prefs(context).edit().putInt(key, value).commit();
    }

    public static int get(Context context, int defaultValue, String key) {
        return getInt(context, defaultValue, key);
    }

    public static void put(Context context, int value, String key) {
        putInt(context, value, key);
    }

    /** Whether web videos are cast through the phone ("web_video_cast_route_mode"). */
    public static boolean isRouteMode(Context context) {
        return prefs(context).getBoolean("web_video_cast_route_mode", false);
    }

    public static boolean isRouteModeEnabled(Context context) {
        return isRouteMode(context);
    }
}
