/*
 * Single-value writer handed to value encoders. ProtobufDataEncoderContext sets the field
 * descriptor and skip flag and clears encoded before each call, and the first write here goes back
 * through the parent under that field.
 */
package protobuf.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Accepts a single value for the current field and writes it through the parent context.
 */
public final class ValueEncoderContext implements s2.g_2 {
    public s2.c fieldDescriptor;
    /**
     * Set by the first write; a second write during the same call throws s2.b_2.
     */
    public boolean encoded = false;
    /**
     * Passed on as skipDefault, so when true an empty string or false writes nothing yet still
     * counts as the one value.
     */
    public boolean inline = false;
    public final ProtobufDataEncoderContext parent;

    public ValueEncoderContext(ProtobufDataEncoderContext protobufDataEncoderContext) {
        this.parent = protobufDataEncoderContext;
    }

    @NonNull
    public final s2.g_2 d(@Nullable String str) throws IOException {
        if (this.encoded) {
            throw new s2.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.parent.encodeValue(this.fieldDescriptor, str, this.inline);
        return this;
    }

    @NonNull
    public final s2.g_2 e(boolean value) throws IOException {
        if (this.encoded) {
            throw new s2.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        // A boolean goes out as varint 0 or 1.
        this.parent.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.inline);
        return this;
    }
}
