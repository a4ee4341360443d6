/*
 * Serves as either the right-direction key (mode 0) or the OK key (mode 1). The constructor
 * chooses the alias array, parse matches the key tokens against it and stores the result in
 * matches, and getLabel gives DIR_RIGHT for mode 0 and OK otherwise. Mode 0 goes through
 * matchDirectionAliases; other modes go through matchAliases.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is OK, anything else is DIR_RIGHT
public final class DirRightOkKey extends KeyCommand {
    /**
     * Holds the OK aliases at first; only mode 1 keeps them.
     */
    public String[] aliases = { "enter", "ok", "select", "ENTER" };
    public final int mode;

    public DirRightOkKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"key_right", "right", "menu_right"};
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
                return "DIR_RIGHT";
            default:
                return "OK";
        }
    }
}
