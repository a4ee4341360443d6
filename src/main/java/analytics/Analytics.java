/*
 * Sends every analytics call to Android's info log under one tag. The many public names are thin
 * aliases that all end in one of the two logEvent forms, so a change to those two changes the
 * output of every other method.
 */
package analytics;

import android.content.Context;
import android.util.Log;

/**
 * The app's event log. Events are written to the log and go nowhere else; the other names are the
 * forms the screens call.
 */
public final class Analytics {
    public static final String TAG = "Analytics";

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logEvent(String event, String value) {
        // With a value the line reads "event: value", e.g. "play: song"; a null value is printed
        // as "null" by string concatenation.
        Log.i(TAG, event + ": " + value);
    }

    public static void logEvent(Context context, String event, String value) {
        logEvent(event, value);
    }

    public static void log(String event) {
        logEvent(event);
    }

    public static void logScreen(String screen) {
        logEvent(screen);
    }

    public static void sendEvent(String event) {
        logEvent(event);
    }

    public static void trackEvent(String event) {
        logEvent(event);
    }

    public static void trackEvent(String event, String value) {
        logEvent(event, value);
    }

    public static void logParam(String param, String value) {
        logEvent(param, value);
    }

    public static void logParamEvent(String event, String value) {
        logEvent(event, value);
    }

    public static void logEventWithValue(String event, String value) {
        logEvent(event, value);
    }
}
