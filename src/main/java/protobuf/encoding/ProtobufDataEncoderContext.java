/*
 * Writes objects in protobuf wire format to an OutputStream. encodeValue dispatches on the runtime
 * type: strings, bytes and numbers are written directly, and collections repeat the field. Maps
 * and registered message types go through encodeNested, which needs the length before the body.
 * encodeNested gets that length by swapping the shared out field to a CountingOutputStream,
 * encoding once, and restoring the stream before encoding again. Single-value encoders write
 * through one reused ValueEncoderContext that encodeValue resets before each call.
 */
package protobuf.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoderContext implements s2.e_2 {
    /**
     * Encoder used by encodeValue, through encodeNested, for each entry of a Map value.
     */
    public static final MapEntryEncoder INSTANCE;
    public static final s2.c KEY_DESCRIPTOR;
    public static final s2.c VALUE_DESCRIPTOR;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One instance reused for every value encoder call; encodeValue overwrites its fields each
     * time, so its state holds only for the call in progress.
     */
    public final ValueEncoderContext context;
    public final s2.d_2<Object> fallbackEncoder;
    public final Map<Class<?>, s2.d_2<?>> objectEncoders;
    /**
     * Not final because encodeNested temporarily points it at a CountingOutputStream while
     * measuring.
     */
    public OutputStream out;
    public final Map<Class<?>, s2.f_2<?>> valueEncoders;

    /**
     * Tag lookup shared by the string, double, float, byte array and nested paths; a descriptor
     * without a Protobuf entry throws s2.b_2 before anything is written.
     */
    public static int getProtobufTag(s2.c descriptor) {
        Protobuf protobuf = (Protobuf) descriptor.b.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufConfig) protobuf).tag;
        }
        throw new s2.b_2("Field has no @Protobuf config");
    }

    static {
        // The key descriptor gets tag 1 and the value descriptor gets tag 2, the field numbers for
        // the two halves of a map entry.
        HashMap hashMap = androidx.concurrent.futures.c.e(Protobuf.class, new ProtobufConfig(1));
        KEY_DESCRIPTOR = new s2.c("key", androidx.appcompat.graphics.drawable.a_2.g(hashMap));
        HashMap hashMap2 = androidx.concurrent.futures.c.e(Protobuf.class, new ProtobufConfig(2));
        VALUE_DESCRIPTOR = new s2.c("value", androidx.appcompat.graphics.drawable.a_2.g(hashMap2));
        INSTANCE = new MapEntryEncoder();
    }

    public ProtobufDataEncoderContext(ByteArrayOutputStream byteArrayOutputStream, Map<Class<?>, s2.d_2<?>> map, Map<Class<?>, s2.f_2<?>> map2, s2.d_2<Object> fallbackEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallbackEncoder;
        // Built last because it keeps a reference back to this context.
        this.context = new ValueEncoderContext(this);
    }

    /**
     * Writes a varint field with the full 64-bit value and skips zero entirely. For example, tag 3
     * with value 300 writes key 0x18, then 0xAC 0x02.
     */
    public final s2.e_2 b(@NonNull s2.c descriptor, long j) throws IOException {
        if (j == 0) {
            return this;
        }
        Protobuf protobuf = (Protobuf) descriptor.b.get(Protobuf.class);
        if (protobuf != null) {
            writeVarInt32((((ProtobufConfig) protobuf).tag << 3) | 0);
            writeVarInt64(j);
            return this;
        }
        throw new s2.b_2("Field has no @Protobuf config");
    }

    /**
     * Null is always dropped. With skipDefault set, empty strings, zeros, false and empty arrays
     * are dropped too. Order matters here: Double and Float are tested before Number so they get
     * fixed-width wire types instead of varints.
     */
    public final ProtobufDataEncoderContext encodeValue(@NonNull s2.c descriptor, @Nullable Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // Wire type 2 writes the key, the UTF-8 byte length, then the bytes. The length counts
            // bytes, not chars, so the one-char string "é" gets length 2.
            writeVarInt32((getProtobufTag(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarInt32(bytes.length);
            this.out.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            // A repeated field: each element is written as its own field under the same tag.
            // skipDefault is false here, so zeros and empty strings in the list still appear and
            // keep their positions.
            for (Object element : (Collection) obj) {
                encodeValue(descriptor, element, false);
            }
            return this;
        } else if (obj instanceof Map) {
            // Each entry becomes a length-delimited nested message under the map's own tag, and
            // entries are written even when empty.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeNested(INSTANCE, descriptor, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (skipDefault && doubleValue == 0.0d) {
                return this;
            }
            writeVarInt32((getProtobufTag(descriptor) << 3) | 1);
            // Wire type 1 is eight little-endian bytes.
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return this;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return this;
            }
            writeVarInt32((getProtobufTag(descriptor) << 3) | 5);
            // Wire type 5 is four little-endian bytes.
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        } else if (obj instanceof Number) {
            // Integer, Long, Short and other Number types are widened to long, so a negative value
            // takes ten varint bytes.
            long longValue = ((Number) obj).longValue();
            if (skipDefault && longValue == 0) {
                return this;
            }
            Protobuf protobuf = (Protobuf) descriptor.b.get(Protobuf.class);
            if (protobuf != null) {
                writeVarInt32((((ProtobufConfig) protobuf).tag << 3) | 0);
                writeVarInt64(longValue);
                return this;
            }
            throw new s2.b_2("Field has no @Protobuf config");
        } else if (obj instanceof Boolean) {
            // Booleans become 0 or 1, so false is dropped whenever skipDefault is set.
            encodeInt(descriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] byteArray = (byte[]) obj;
            if (skipDefault && byteArray.length == 0) {
                return this;
            }
            writeVarInt32((getProtobufTag(descriptor) << 3) | 2);
            writeVarInt32(byteArray.length);
            this.out.write(byteArray);
            return this;
        } else {
            // The lookup is by exact class, so a subclass of a registered type misses here and
            // falls through to the later checks.
            s2.d_2 objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, descriptor, obj, skipDefault);
                return this;
            }
            s2.f_2 valueEncoder = this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // The shared context is reset so the value encoder can write exactly one value
                // under this field, using this call's skip flag.
                ValueEncoderContext valueEncoderContext = this.context;
                valueEncoderContext.encoded = false;
                valueEncoderContext.fieldDescriptor = descriptor;
                valueEncoderContext.inline = skipDefault;
                valueEncoder.a(obj, valueEncoderContext);
                return this;
            } else if (obj instanceof ProtoEnum) {
                // Enums always pass skipDefault true, so number 0 or ordinal 0 is never written.
                encodeInt(descriptor, ((ProtoEnum) obj).getNumber(), true);
                return this;
            } else if (obj instanceof Enum) {
                encodeInt(descriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                // Anything unmatched above is encoded as a nested message by the fallback encoder.
                encodeNested(this.fallbackEncoder, descriptor, obj, skipDefault);
                return this;
            }
        }
    }

    public final void encodeInt(@NonNull s2.c descriptor, int i, boolean skipDefault) throws IOException {
        if (!skipDefault || i != 0) {
            Protobuf protobuf = (Protobuf) descriptor.b.get(Protobuf.class);
            if (protobuf != null) {
                writeVarInt32((((ProtobufConfig) protobuf).tag << 3) | 0);
                // The int goes through writeVarInt32 with unsigned shifts, so -1 takes five bytes:
                // four ending in 0xFF, then 0x0F.
                writeVarInt32(i);
                return;
            }
            throw new s2.b_2("Field has no @Protobuf config");
        }
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes for real.
    public final void encodeNested(s2.d_2 encoder, s2.c descriptor, Object obj, boolean skipDefault) throws IOException {
        long length;
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            // The finally restores the real stream even if the encoder throws, so later writes do
            // not keep going to the counter.
            try {
                encoder.a(obj, this);
            } finally {
                this.out = outputStream;
            }
            length = countingOutputStream.count;
        }
        // With skipDefault, an empty nested message is left out; otherwise it is written as a key
        // followed by length 0.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarInt32((getProtobufTag(descriptor) << 3) | 2);
        writeVarInt64(length);
        // The encoder runs a second time and must emit exactly the bytes counted above. Nested
        // messages inside it measure again, so each level of nesting doubles the passes: depth 3
        // runs the innermost encoder 8 times.
        encoder.a(obj, this);
    }

    // Base-128 varint, least significant group first.
    public final void writeVarInt32(int i) throws IOException {
        // The int is widened to long only for the test, and the shift is unsigned so negatives
        // also end. For example, 300 writes 0xAC, then 0x02.
        while ((((long) i) & -128) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    public final void writeVarInt64(long j) throws IOException {
        // The unsigned shift ends the loop for negatives too: -1 writes nine bytes 0xFF, then
        // 0x01.
        while ((-128 & j) != 0) {
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }

    @NonNull
    public final s2.e_2 c(@NonNull s2.c descriptor, int i) throws IOException {
        encodeInt(descriptor, i, true);
        return this;
    }

    @NonNull
    public final s2.e_2 a(@NonNull s2.c descriptor, @Nullable Object obj) throws IOException {
        encodeValue(descriptor, obj, true);
        return this;
    }
}
