/*
 * Serves as either the left-direction key (mode 0) or the mute key (mode 1). The constructor picks
 * the alias array, parse matches the key tokens against it and stores the result in matches, and
 * getLabel gives DIR_LEFT for mode 0 and MUTE otherwise. Mode 0 is matched with
 * matchDirectionAliases, every other mode with matchAliases.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is MUTE, anything else is DIR_LEFT
public final class DirLeftMuteKey extends KeyCommand {
    /**
     * Holds the mute aliases at first; every mode except 1 replaces them with the left-direction
     * aliases.
     */
    public String[] aliases = { "key_mute", "mute" };
    public final int mode;

    public DirLeftMuteKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"key_left", "left", "menu_left"};
                break;
            case 1:
                break;
        }
    }

    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        switch (mode) {
            case 0:
                matches = KeyMatcher.matchDirectionAliases(keys,aliases);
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
                return "DIR_LEFT";
            default:
                return "MUTE";
        }
    }
}
