/*
 * Static helpers for building a validated JSON configuration from a builder lambda, converting
 * BigInteger to and from bytes, turning a map builder read-only, checking indices and coroutine
 * cancellation, and sizing hash maps. The class holds no state. Its constructors discard their
 * arguments, and only the companion members do work.
 */
package app.serialization

import builders.MapBuilder
import coroutines.Job
import json.Json
import json.JsonBuilder
import json.JsonConfiguration
import json.KeyRuleEpg
import symbols.NamedSymbol
import tasks.ChainTask
import tasks.KeyRuleChannel
import java.math.BigInteger
import java.util.Collections
import kotlin.coroutines.CoroutineContext

class SerialUtils() {

    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    @Suppress("UNUSED_PARAMETER")
    constructor(channel: KeyRuleChannel?, chainTask: ChainTask) : this()
    
    companion object {
        @JvmStatic
        fun buildJsonConfig(builderAction: JsonBuilder.() -> Unit): KeyRuleEpg {
            // The builder starts from Json.Default, so any option the lambda leaves alone keeps
            // its default.
            val builder = JsonBuilder(Json.Default);
            builder.builderAction()
            // Array polymorphism is accepted only while the class discriminator is still "type".
            require(!builder.useArrayPolymorphism || builder.classDiscriminator == "type") {
                "Class discriminator should not be specified when array polymorphism is specified"
            }
            // A four-space indent counts as unset. Without pretty printing, any other indent is
            // rejected. With pretty printing, a custom indent may contain only spaces, tabs,
            // carriage returns and newlines.
            if (!builder.prettyPrint) {
                require(builder.prettyPrintIndent == "    ") {
                    "Indent should not be specified when default printing mode is used"
                }
            } else if (builder.prettyPrintIndent != "    ") {
                require(builder.prettyPrintIndent.all { it == ' ' || it == '\t' || it == '\r' || it == '\n' }) {
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.prettyPrintIndent}"
                }
            }
            return KeyRuleEpg(
                JsonConfiguration(
                    builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient,
                    builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls, builder.prettyPrintIndent,
                    builder.coerceInputValues, builder.useArrayPolymorphism, builder.classDiscriminator,
                    builder.allowSpecialFloatingPointValues, builder.useAlternativeNames
                ), builder.serializersModule)
        }
        
        
        // 0 and 7..15 map to themselves, 28 maps to 18, any other code maps to 1.
        @JvmStatic
        fun normalizeKind(e: Int): Int {
            return when (e) {
                0, in 7..15 -> e
                28 -> 18
                else -> 1
            }
        }
        
        @JvmField
        val NULL = NamedSymbol("NULL", 3);
        @JvmField
        val uninitialized = NamedSymbol("UNINITIALIZED", 3);
        
        @JvmStatic
        fun bigIntegerToBytes(bi: BigInteger): ByteArray {
            val bytes = bi.toByteArray()
            // toByteArray is two's complement and adds a leading zero sign byte when a positive
            // value's top bit is set. For example, 255 gives [0, -1] and this returns [-1]. Zero
            // gives [0], so the result is empty. Negative values begin with a non-zero byte and
            // are returned unchanged.
            if (bytes[0] != 0.toByte()) {
                return bytes
            }
            val result = ByteArray(bytes.size - 1)
            System.arraycopy(bytes, 1, result, 0, result.size)
            return result
        }
        
        // Marks the builder read-only; an empty builder is replaced by the shared empty instance.
        @JvmStatic
        fun toReadOnlyMap(builder: Map<*, *>): MapBuilder<*, *> {
            // A map that is not a MapBuilder fails here with ClassCastException.
            val mapBuilder = builder as MapBuilder<*, *>
            mapBuilder.checkIsMutable()
            mapBuilder.isReadOnly = true
            return if (mapBuilder.size > 0) mapBuilder else MapBuilder.Empty
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // A toIndex equal to size is allowed, since it is an exclusive end.
            if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }

        
        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            // This throws only when the context holds a Job that is no longer active. A context
            // without a Job returns normally.
            context[Job.Key]?.let { if (!it.isActive) throw it.getCancellationException() }
        }
        
        @JvmStatic
        fun toSingletonMap(pair: Pair<*, *>): Map<*, *> {
            // Collections.singletonMap gives an immutable single-entry map.
            return java.util.Collections.singletonMap(pair.first, pair.second)
        }
        
        @JvmStatic
        fun Map<*,*>.firstEntryMap(): Map<*, *> {
            // Keeps only the first entry in iteration order. An empty map throws
            // NoSuchElementException from next().
            val entry = entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value);
        }
        @JvmStatic
        fun ByteArray.toPositiveBigInteger(): BigInteger
        = BigInteger(1, this);
        
        // Hash map capacity for the expected number of entries at a 0.75 load factor.
        @JvmStatic
        fun hashCapacity(expectedSize: Int): Int = when {
            
            // Negative sizes pass through unchanged.
            expectedSize < 0 -> expectedSize
            // For example, 2 gives 3.
            expectedSize < 3 -> expectedSize + 1
            // For example, 12 gives 12 / 0.75 + 1 = 17. Sizes from 2^30 upward give Int.MAX_VALUE.
            expectedSize < 1073741824 -> ((expectedSize / 0.75F) + 1.0F).toInt()
            
            else -> Int.MAX_VALUE
        }
    }
    
}
