/*
 * Maps one of three buttons, chosen by mode, to aliases and a label. The constructor fixes the
 * alias array, and parse stores a KeyMatcher result in matches: matchDirectionAliases for mode 0,
 * the up direction, and matchAliases for modes 1 and 2. getLabel gives DIR_UP, PAUSE or YELLOW for
 * modes 0, 1 and 2.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is PAUSE, mode 2 is YELLOW, anything else is DIR_UP
public final class DirUpPauseYellowKey extends KeyCommand {
    /**
     * Holds the pause aliases at first; only mode 1 keeps them. The blue/pause aliases also appear
     * in BlueHomeRewindKey's blue list.
     */
    public String[] aliases = { "pause", "blu/PAUSE", "blue/pause" };
    public final int mode;

    public DirUpPauseYellowKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"key_up", "up", "menu_up"};
                break;
            case 1:
                break;
            case 2:
                aliases = new String[]{"yellow", "yellow/PLAY"};
                break;
        }
    }

    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        switch (mode) {
            case 0:
                matches = KeyMatcher.matchDirectionAliases(keys,aliases);
                break;
            case 1:
                matches = KeyMatcher.matchAliases(keys,aliases);
                break;
            default:
                matches = KeyMatcher.matchAliases(keys,aliases);
                break;
        }
        return this;
    }

    @Override
    public String getLabel() {
        switch (mode) {
            case 0:
                return "DIR_UP";
            case 1:
                return "PAUSE";
            default:
                return "YELLOW";
        }
    }
}
