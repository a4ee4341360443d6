/*
 * Annotation instance built in code that carries a protobuf field tag. The encoder looks it up
 * from a field descriptor to form each key.
 */
package protobuf.encoding;

import java.lang.annotation.Annotation;

/**
 * Runtime implementation of the {@link Protobuf} annotation, carrying the field tag.
 */
public final class ProtobufConfig implements Protobuf {
    /**
     * Field number; ProtobufDataEncoderContext shifts it left 3 bits and ORs in the wire type, so
     * tag 2 with wire type 2 gives key byte 0x12.
     */
    public final int tag;

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        ProtobufConfig protobufConfig = (ProtobufConfig) protobuf;
        // Only the tag decides equality, because the encoding term compares DEFAULT with itself
        // and is always true.
        return this.tag == protobufConfig.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    public final int hashCode() {
        return (IntEncoding.DEFAULT.hashCode() ^ 2041407134) + ((this.tag ^ 14552422) + 0);
    }

    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }

    /**
     * Reports Protobuf as its annotation type, so it can stand wherever a Protobuf annotation is
     * expected.
     */
    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
