/*
 * Maps one of three remote buttons, picked by an integer mode, to alias strings and a label. The
 * constructor fixes the alias array once, parse passes the incoming key tokens and those aliases
 * to KeyMatcher.matchAliases and keeps the result in the inherited matches map, and getLabel names
 * the button: BLUE for mode 0, HOME for 1, REWIND for 2.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is HOME, mode 2 is REWIND, anything else is BLUE
public final class BlueHomeRewindKey extends KeyCommand {
    /**
     * Holds the HOME aliases at first; the constructor replaces them for every mode except 1.
     */
    public String[] aliases = { "key_home", "home" };
    public final int mode;

    public BlueHomeRewindKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"blu","blu/PAUSE","blue/pause"};
                break;
            case 1:
                break;
            case 2:
                aliases = new String[]{"KEY_REWIND"};
                break;
        }
    }

    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        // All three branches make the same call, so mode changes the outcome only through the
        // aliases the constructor chose.
        switch (mode) {
            case 0:
                matches = KeyMatcher.matchAliases(keys,aliases);
                break;
            case 1:
                matches = KeyMatcher.matchAliases(keys,aliases);
                break;
            default:
                matches = KeyMatcher.matchAliases(keys,aliases);
                break;
        }
        // Returning itself lets a caller parse and then read matches or getLabel in one chain.
        return this;
    }

    @Override
    public String getLabel() {
        switch (mode) {
            case 0:
                return "BLUE";
            case 1:
                return "HOME";
            default:
                return "REWIND";
        }
    }
}
