/*
 * Three static matchers, each looser than the one before, that scan every key once and return a
 * new map. None of them changes keys. Because the map is keyed by key name, each key appears in a
 * result at most once.
 */
package launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Finds the key names of a key file that a key rule (keymap.*) claims; each result maps the key
 * name to the alias it matched. Names and aliases compare ignoring case.
 */
public final class KeyMatcher {

    /** Keys equal to one of the aliases ("home", "key_home"). */
    public static HashMap<String, String> matchAliases(ArrayList<String> keys, String[] aliases) {
        HashMap<String, String> matches = new HashMap<>();
        for (String key : keys) {
            for (String alias : aliases) {
                // The first alias that matches wins; the break stops any later alias from
                // replacing it.
                if (key.equalsIgnoreCase(alias)) {
                    matches.put(key, alias);
                    break;
                }
            }
        }
        return matches;
    }

    /** Keys equal to an alias, or with an alias as one of their words ("cursor up" for "up"). */
    public static HashMap<String, String> matchDirectionAliases(ArrayList<String> keys, String[] aliases) {
        HashMap<String, String> matches = new HashMap<>();
        for (String key : keys) {
            // Key and alias are both lowercased with Locale.ROOT, so "Home" and "HOME" compare
            // equal on any device language.
            String lower = key.toLowerCase(Locale.ROOT);
            for (String alias : aliases) {
                String a = alias.toLowerCase(Locale.ROOT);
                // Every run of non-alphanumeric characters becomes a space and the result is
                // padded, so "Cursor_Up" becomes " cursor up ", which contains " up ", while
                // "upper" does not.
                if (lower.equals(a) || (" " + lower.replaceAll("[^a-z0-9]+", " ") + " ").contains(" " + a + " ")) {
                    matches.put(key, alias);
                    break;
                }
            }
        }
        return matches;
    }

    /**
     * Keys made of a name and a direction, either way round, maybe joined by a space, "_" or "-"
     * ("vol_up", "vol+", "ch-"); the aliases are regular expressions.
     */
    public static HashMap<String, String> matchNameAndDirection(ArrayList<String> keys, String[] names, String[] directions) {
        // Names and directions are joined without escaping, so each one acts as a regex
        // alternative, and a literal "+" has to be escaped in the rule.
        String name = "(" + String.join("|", names) + ")";
        String direction = "(" + String.join("|", directions) + ")";
        // Either order is allowed, with at most one space, "_" or "-" between the parts: names
        // {vol} and directions {up} match "vol_up" and "UP VOL".
        Pattern pattern = Pattern.compile(name + "[ _-]?" + direction + "|" + direction + "[ _-]?" + name, Pattern.CASE_INSENSITIVE);
        HashMap<String, String> matches = new HashMap<>();
        for (String key : keys) {
            // matches needs the whole key to fit, so "vol_up_long" does not match.
            if (pattern.matcher(key).matches()) {
                // Every match maps to names[0], whichever spelling of the name matched.
                matches.put(key, names[0]);
            }
        }
        return matches;
    }
}
