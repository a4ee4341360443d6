/*
 * Static decode taking data and a key; here its result does not depend on either argument.
 */
package codec;

/** Where the app reads a hidden text; it decodes nothing here and gives an empty text. */
public final class ByteDecoder {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
