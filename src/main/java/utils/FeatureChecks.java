/*
 * Reads through the application context, so callers need no context of their own; the cast
 * requires a Boolean stored under the key.
 */
package utils;

import app.tools.PrefsUtils;
import app.util.CommonUtils;

/** Feature switches, kept in the app's preferences under their key; a switch never set is on. */
public final class FeatureChecks {
    public static boolean isEnabled(String key) {
        return (Boolean) PrefsUtils.getPref(CommonUtils.getAppContext(), key, Boolean.TRUE);
    }
}
