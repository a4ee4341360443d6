/*
 * Serves as either the fast-forward key (mode 0) or the record key (mode 1). The constructor
 * settles the alias array, parse stores what KeyMatcher.matchAliases returns for the key tokens in
 * matches, and getLabel returns FORWARD for mode 0 and RECORD otherwise.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is RECORD, anything else is FORWARD
public final class ForwardRecordKey extends KeyCommand {
    /**
     * Holds the record alias at first; every mode except 1 replaces it with the two forward
     * aliases.
     */
    public String[] aliases = { "KEY_RECORD" };
    public final int mode;

    public ForwardRecordKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"KEY_FORWARD", "FASTFORWARD"};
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
                return "FORWARD";
            default:
                return "RECORD";
        }
    }
}
