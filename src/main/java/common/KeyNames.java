/*
 * Pure string helper with no state.
 */
package common;

import java.util.Locale;

/** Turns a key name of a key file or a key rule into the name the remote pages send ("vol up" -> "VOL_UP", "NUM_5" -> "5"). */
public final class KeyNames {

    public static String toKeyName(String name) {
        // Locale.ROOT keeps the uppercasing the same whatever the device language. Runs of
        // whitespace become one underscore: " chan  up " gives "CHAN_UP".
        String keyName = name.trim().toUpperCase(Locale.ROOT).replaceAll("\\s+", "_");
        return keyName.startsWith("NUM_") ? keyName.substring(4) : keyName;
    }
}
