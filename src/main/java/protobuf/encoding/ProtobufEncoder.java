/*
 * Entry point that encodes one top-level object into protobuf bytes. Each encode call builds a
 * fresh ProtobufDataEncoderContext over the caller's stream and the three encoder settings, then
 * runs the encoder registered for the object's exact class. Nested values are then dispatched by
 * that context.
 */
package protobuf.encoding;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    public final Map<Class<?>, s2.f_2<?>> valueEncoders;
    public final s2.d_2<Object> fallbackEncoder;
    public final Map<Class<?>, s2.d_2<?>> objectEncoders;

    public static final class Configurator implements t2.a_2<Configurator> {
        public static final TestInterstitialListener ENCODER = new TestInterstitialListener();
    }

    /**
     * The first map is looked up for message types, the second for single-value types, and the
     * third argument becomes the fallback for nested values.
     */
    public ProtobufEncoder(HashMap hashMap, HashMap hashMap2, TestInterstitialListener testInterstitialListener) {
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = testInterstitialListener;
    }

    public final void encode(@NonNull Object obj, @NonNull ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        // A new context per call keeps the swapped stream and the reused value context from
        // carrying over between encodes.
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        // A null object writes nothing and raises nothing.
        if (obj != null) {
            s2.d_2 encoder = this.objectEncoders.get(obj.getClass());
            if (encoder != null) {
                encoder.a(obj, protobufDataEncoderContext);
                return;
            }
            // Top-level objects get no fallback: an unregistered class fails here, while a nested
            // one would go to fallbackEncoder.
            throw new s2.b_2("No encoder for " + obj.getClass());
        }
    }
}
