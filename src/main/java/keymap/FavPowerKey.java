/*
 * Serves as either the favourite key (mode 0) or the power key (mode 1). The constructor selects
 * the alias array, parse stores the result of KeyMatcher.matchAliases over the key tokens in
 * matches, and getLabel returns FAV for mode 0 and POWER otherwise.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is POWER, anything else is FAV
public final class FavPowerKey extends KeyCommand {
    /**
     * Holds the power alias at first; only mode 1 keeps it.
     */
    public String[] aliases = { "power" };
    public final int mode;

    public FavPowerKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"fav"};
                break;
            case 1:
                break;
        }
    }

    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        switch (mode) {
            case 0:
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
                return "FAV";
            default:
                return "POWER";
        }
    }
}
