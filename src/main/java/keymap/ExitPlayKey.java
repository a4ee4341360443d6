/*
 * Serves as either the exit key (mode 0) or the play key (mode 1). The constructor fixes the alias
 * array, parse runs KeyMatcher.matchAliases on the key tokens and stores the result in matches,
 * and getLabel gives EXIT for mode 0 and PLAY otherwise.
 */
package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

// Mode 1 is PLAY, anything else is EXIT
public final class ExitPlayKey extends KeyCommand {
    /**
     * Holds the play aliases at first; every mode except 1 replaces them with the single exit
     * alias.
     */
    public String[] aliases = { "play", "yellow/PLAY" };
    public final int mode;

    public ExitPlayKey(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                aliases = new String[]{"exit"};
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
                return "EXIT";
            default:
                return "PLAY";
        }
    }
}
