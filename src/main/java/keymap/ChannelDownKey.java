package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

/**
 * Recognises a channel-down request by passing the key tokens, a list of channel-name aliases and
 * a list of direction aliases to KeyMatcher.matchNameAndDirection and storing the result in
 * matches; the label is always CHANNEL_DOWN.
 */
public final class ChannelDownKey extends KeyCommand {
    public final String[] nameAliases = { "channel", "chan", "chn", "cha", "ch", "\\-"};
    public final String[] directionAliases = { "down", "dwn", "dw", "dn", "left", "minu", "\\-", "ch" };
    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        matches = KeyMatcher.matchNameAndDirection(keys,nameAliases,directionAliases);
        return this;
    }

    @Override
    public String getLabel() {
        return "CHANNEL_DOWN";
    }
}
