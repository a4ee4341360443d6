/*
 * Names a digit key; parse ignores the tokens, so matches stays as the empty map it started as.
 */
package keymap;

import java.util.ArrayList;

public final class NumberKey extends KeyCommand {

    public String value = "NONE";

    public NumberKey(String position) {
        // The constructor always replaces the initial NONE value, so position 5 gives the label
        // NUM_5.
        value = "NUM_" + position;
    }

    @Override
    public KeyCommand parse(ArrayList<String> keys) {
        return this;
    }

    @Override
    public String getLabel() {
        return value;
    }
}
