/*
 * Base encoder in which each element-level method calls beginElement and then the matching
 * value-level encode, so a subclass can hook beginElement and the value methods. Structures,
 * collections and inline values all reuse this same instance, and endStructure does nothing, so
 * nesting adds no state. Null, string, enum, double, boolean, float and char values fail through
 * encodeUnsupported unless overridden. Int, byte, long and short must be supplied by subclasses.
 * The KeyRuleInfo ad callbacks are empty.
 */
package app.serialization

import ads.KeyRuleInfo
import ads.KeyRuleRecord
import com.google.ads.mediation.applovin.AppLovinLoadedAd
import descriptors.SerialDescriptor
import elements.Element
import encoding.CompositeEncoder
import encoding.Encoder
import events.Event
import generated.GeneratedSerialDescriptor
import serialization.DeserializationStrategy
import serialization.KSerializer
import serialization.SerializationException
import serialization.SerializationStrategy
import kotlin.reflect.KClass

abstract class AbstractEncoder : KeyRuleInfo, Encoder, CompositeEncoder {

    /**
     * Collections are encoded as plain structures, so an override of beginStructure governs lists
     * and maps as well.
     */
    override fun beginCollection(descriptor: SerialDescriptor): CompositeEncoder =
        beginStructure(descriptor)

    /**
     * Any null value is rejected unless a subclass overrides this, while the not-null mark writes
     * nothing.
     */
    override fun encodeNull() { throw SerializationException("'null' is not supported by default") }
    override fun encodeNotNullMark() { /* ignored */ }

    override fun onAdClicked() {}
    
    override fun onAdClosed() {}
    
    override fun onAdImpression() {}
    
    override fun onAdShowed() {}
    
    override fun onAdLoaded(mAdView: AppLovinLoadedAd) {}
    
    override fun onAdFailedToLoad(adError: KeyRuleRecord) {}
    
    override fun endStructure(descriptor: SerialDescriptor) { }

    
    
    /**
     * Returning this means nested structures write into the same encoder, and endStructure needs
     * nothing to undo.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this
    
    /**
     * The message names the runtime class of the value and of the encoder. For example, encodeEnum
     * passes the index, so the class reported is Int rather than the enum.
     */
    open fun encodeUnsupported(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder"
        )
    }

    override fun encodeString(value: String) = encodeUnsupported(value)
    /**
     * Only the ordinal index is handed on; the enum descriptor is dropped.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = encodeUnsupported(index)
    override fun encodeDouble(value: Double) = encodeUnsupported(value)
    override fun encodeBoolean(value: Boolean) = encodeUnsupported(value)
    override fun encodeFloat(value: Float) = encodeUnsupported(value)
    override fun encodeChar(value: Char) = encodeUnsupported(value)

    abstract override fun encodeInt(value: Int)
    abstract override fun encodeByte(value: Byte)
    abstract override fun encodeLong(value: Long)
    abstract override fun encodeShort(value: Short)

    abstract fun processElement(element: Element)
    abstract fun complete()
    abstract fun handleEvent(event: Event)
    abstract fun contextualSerializer(kClass: KClass<*>, typeArgumentsSerializers: List<*>): KSerializer<*>
    abstract fun polymorphicDeserializer(serializedClassName: String, baseClass: KClass<*>): DeserializationStrategy<*>
    abstract fun polymorphicSerializer(value: Any, baseClass: KClass<*>): SerializationStrategy<*>

    
    
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) { beginElement(descriptor, index); encodeFloat(value) }
    override fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<T>, value: T?) {
        beginElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    
    /**
     * Called before every element value with its descriptor and index. The default ignores both,
     * so field positions are lost unless a subclass records them.
     */
    open fun beginElement(descriptor: SerialDescriptor, index: Int) {}

    
    /**
     * After beginElement, an inline encoder is requested for the element's own descriptor, which
     * by default is this same encoder.
     */
    override fun encodeInlineElement(descriptor: GeneratedSerialDescriptor, index: Int): Encoder {
        beginElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeShortElement(descriptor: GeneratedSerialDescriptor, index: Int, value: Short) { beginElement(descriptor, index); encodeShort(value) }
    override fun encodeDoubleElement(descriptor: GeneratedSerialDescriptor, index: Int, value: Double) { beginElement(descriptor, index); encodeDouble(value) }
    override fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) { beginElement(descriptor, index); encodeInt(value) }
    override fun encodeStringElement(index: Int, value: String, descriptor: SerialDescriptor) { beginElement(descriptor, index); encodeString(value) }
    override fun encodeByteElement(descriptor: GeneratedSerialDescriptor, index: Int, value: Byte) { beginElement(descriptor, index); encodeByte(value) }
    override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) {
        beginElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) { beginElement(descriptor, index); encodeLong(value) }
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) { beginElement(descriptor, index); encodeBoolean(value) }

    override fun encodeCharElement(descriptor: GeneratedSerialDescriptor, index: Int, value: Char) { beginElement(descriptor, index); encodeChar(value) }
    
    /**
     * Returning true means properties holding default values are written like any other.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = true

    
    /**
     * The encoder passes itself to the serializer, which calls back into the encode methods above.
     */
    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) = serializer.serialize(this, value)
}
