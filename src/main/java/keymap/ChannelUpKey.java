package keymap;

import launcher.KeyMatcher;
import java.util.ArrayList;

/**
 * Recognises a channel-up request by handing the key tokens with channel-name and direction alias
 * lists to KeyMatcher.matchNameAndDirection and storing the result in matches; the label is always
 * CHANNEL_UP.
 */
public final class ChannelUpKey extends KeyCommand {
    public final String[] nameAliases = { "channel", "chan", "chn", "cha", "ch", "\\+"};
    public final String[] directionAliases = { "up", "right", "plus", "\\+", "ch" };
    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        matches = KeyMatcher.matchNameAndDirection(keys,nameAliases,directionAliases);
        return this;
    }

    @Override
    public String getLabel() {
        return "CHANNEL_UP";
    }
}
