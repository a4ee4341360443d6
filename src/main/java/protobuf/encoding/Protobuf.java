/*
 * Annotation type for a field's protobuf settings; IntEncoding lists the integer wire styles, and
 * DEFAULT is the only one the shown code refers to.
 */
package protobuf.encoding;

public @interface Protobuf {

    public enum IntEncoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
