package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

/**
 * Recognises a volume-down request by passing the key tokens with volume-name and direction alias
 * lists to KeyMatcher.matchNameAndDirection and storing the result in matches; the label is always
 * VOLUME_DOWN.
 */
public final class VolumeDownKey extends KeyCommand {
    public final String[] nameAliases = { "volume", "voll", "vol", "vo", "vl", "v" };
    public final String[] directionAliases = { "down", "dwn", "dw", "dn", "left", "minu", "\\-", "d" };
    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        matches = KeyMatcher.matchNameAndDirection(keys,nameAliases,directionAliases);
        return this;
    }

    @Override
    public String getLabel() {
        return "VOLUME_DOWN";
    }
}
