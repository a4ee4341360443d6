package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

/**
 * Maps one of three remote buttons, chosen by mode, to aliases and a label. The constructor
 * settles which alias array is used, parse runs KeyMatcher.matchAliases on the key tokens with
 * that array and stores the result in matches, and getLabel reports BACK for mode 0, GREEN for 1
 * and RED for 2.
 */
public final class ColorButtonKey extends KeyCommand {
    /**
     * Holds the green aliases at first; the constructor keeps them only when mode is 1.
     */
    public String[] aliases = { "green", "green/STOP" };
    public final int mode;

    public ColorButtonKey(int mode) {
        this.mode = mode; // 1 means green, 2 means red, anything else means back
        switch (mode) {
            default:
                aliases = new String[]{"key_back","back","bck"};
                break;
            case 1:
                break;
            case 2:
                aliases = new String[]{"red"};
                break;
        }
    }
    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        // The branches are identical, so the stored matches differ between modes only through the
        // alias array.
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
        // Mode 0 gives BACK, which agrees with the back aliases the constructor's default branch
        // sets for 0.
        switch (mode) {
            case 0:
                return "BACK";
            case 1:
                return "GREEN";
            default:
                return "RED";
        }
    }
}
