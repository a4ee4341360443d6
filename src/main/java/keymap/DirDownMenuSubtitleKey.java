/*
 * Maps one of three buttons, chosen by mode, to aliases and a label. The constructor fixes the
 * alias array, and parse stores a KeyMatcher result in matches and returns itself. Mode 0, the
 * down direction, is matched with matchDirectionAliases; modes 1 and 2 use matchAliases. getLabel
 * gives DIR_DOWN, MENU or SUBTITLE for modes 0, 1 and 2.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is MENU, mode 2 is SUBTITLE, anything else is DIR_DOWN
public final class DirDownMenuSubtitleKey extends KeyCommand {
    /**
     * Holds the MENU alias at first; the constructor keeps it only when mode is 1.
     */
    public String[] aliases = { "menu" };
    public final int mode;

    public DirDownMenuSubtitleKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"key_down", "down", "dwn", "dw", "dn", "menu_down"};
                break;
            case 1:
                break;
            case 2:
                aliases = new String[]{"subtitle"};
                break;
        }
    }

    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        switch (mode) {
            // Only the direction mode goes through matchDirectionAliases, using the down aliases
            // the constructor's default branch set for mode 0.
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
                return "DIR_DOWN";
            case 1:
                return "MENU";
            default:
                return "SUBTITLE";
        }
    }
}
