/*
 * Maps one of three buttons, chosen by mode, to aliases and a label. The constructor fixes the
 * alias array, parse stores the result of KeyMatcher.matchAliases over the key tokens in matches
 * and returns itself, and getLabel gives CLEAR, LIST or STOP for modes 0, 1 and 2.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is LIST, mode 2 is STOP, anything else is CLEAR
public final class ListClearStopKey extends KeyCommand {
    /**
     * Holds the list alias at first; only mode 1 keeps it.
     */
    public String[] aliases = { "list" };
    public final int mode;

    public ListClearStopKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"clear"};
                break;
            case 1:
                break;
            case 2:
                // The green/STOP alias also appears in ColorButtonKey's green list.
                aliases = new String[]{"stop","green/STOP"};
                break;
        }
    }

    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        // All branches make the same call, so the mode affects the outcome only through the alias
        // array.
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
        return this;
    }

    @Override
    public String getLabel() {
        switch (mode) {
            case 0:
                return "CLEAR";
            case 1:
                return "LIST";
            default:
                return "STOP";
        }
    }
}
