/*
 * Serves as either the input key (mode 0) or the source key (mode 1). The constructor fixes the
 * alias array, parse keeps the result of KeyMatcher.matchAliases over the key tokens in matches,
 * and getLabel returns INPUT for mode 0 and SOURCE otherwise.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is SOURCE, anything else is INPUT
public final class InputSourceKey extends KeyCommand {
    /**
     * Holds the four source aliases at first; every mode except 1 swaps them for the input alias.
     */
    public String[] aliases = { "source", "srcc", "src", "key_src" };
    public final int mode;

    public InputSourceKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"input"};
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
                return "INPUT";
            default:
                return "SOURCE";
        }
    }
}
