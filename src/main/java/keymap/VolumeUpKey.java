package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

/**
 * Recognises a volume-up request by passing the key tokens with volume-name and direction alias
 * lists to KeyMatcher.matchNameAndDirection and storing the result in matches; the label is always
 * VOLUME_UP.
 */
public final class VolumeUpKey extends KeyCommand {
    public final String[] nameAliases = { "volume", "voll", "vol", "vo", "vl", "v" };
    public final String[] directionAliases = { "up", "right", "plus", "\\+", "u" };
    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        matches = KeyMatcher.matchNameAndDirection(keys,nameAliases,directionAliases);
        return this;
    }

    @Override
    public String getLabel() {
        return "VOLUME_UP";
    }
}
