/*
 * All three methods give the same result; e.g. 125000 ms gives 02:05, 3725000 ms gives 62:05 and
 * negative input gives 00:00.
 */
package time;

import java.util.Locale;

/** Milliseconds as "mm:ss" (minutes go past 59 for long media). */
public final class TimeFormatter {

    public static String formatDuration(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String format(long millis) {
        return formatDuration(millis);
    }

    public static String formatTime(long millis) {
        return formatDuration(millis);
    }
}
