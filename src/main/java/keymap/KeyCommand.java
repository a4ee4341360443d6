/*
 * Base type for the keys: matches starts as an empty map that a subclass's parse may replace, and
 * getLabel names the key.
 */
package keymap;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class KeyCommand {
    public HashMap<String, String> matches = new HashMap<>();
    public abstract KeyCommand parse (ArrayList<String> keys);
    public abstract String getLabel ();
}
