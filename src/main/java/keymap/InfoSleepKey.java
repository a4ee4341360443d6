/*
 * Serves as either the info key (mode 0) or the sleep key (mode 1). The constructor selects the
 * alias array, parse saves the result of KeyMatcher.matchAliases over the key tokens in matches,
 * and getLabel returns INFO for mode 0 and SLEEP otherwise.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is SLEEP, anything else is INFO
public final class InfoSleepKey extends KeyCommand {
    /**
     * Holds the sleep alias at first; only mode 1 keeps it.
     */
    public String[] aliases = { "sleep" };
    public final int mode;

    public InfoSleepKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"info"};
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
                return "INFO";
            default:
                return "SLEEP";
        }
    }
}
