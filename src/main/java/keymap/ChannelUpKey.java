package keymap;

import launcher.AdAppLauncher;
import java.util.ArrayList;

public final class ChannelUpKey extends KeyCommand {
    public final String[] nameAliases = { "channel", "chan", "chn", "cha", "ch", "\\+"};
    /**
     * "ch" and \\+ sit in both lists. ChannelDownKey shares every name alias except the sign.
     */
    public final String[] directionAliases = { "up", "right", "plus", "\\+", "ch" };
    @Override
    public KeyCommand parse(ArrayList<String> n) {
        matches = AdAppLauncher.matchNameAndDirection(n,nameAliases,directionAliases);
        return this;
    }

    @Override
    public String getLabel() {
        return "CHANNEL_UP";
    }
}
