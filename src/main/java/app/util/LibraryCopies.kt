/*
 * Shared helpers: JSON error builders that shorten long input, a reporter that turns a field
 * bitmask into names, time-unit conversions, an Outcome failure wrapper and thrower, and a remote
 * config key check. The JSON messages pass their input through abbreviateInput, so a long input
 * shows only a window around the cursor or its tail.
 */
package app.util

import app.remoteconfig.ConfigCache
import app.remoteconfig.ConfigValue
import app.remoteconfig.ConfigValueResolver
import config.RemoteConfigProvider
import descriptors.TypeDescriptor
import json.JsonReadException
import json.JsonReader
import json.JsonWriteException
import outcome.Outcome
import serialization.MissingFieldsException
import time.UnitOfTime

/**
 * The output is cut with cursor -1, so at 200 characters or more only its last 60 appear.
 */
fun Number.createSpecialFloatException(output: String) = JsonWriteException(
    "Unexpected special floating-point value $this. By default, non-finite floating point values are prohibited because they do not conform JSON specification."
            + " It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${output.abbreviateInput(-1)}"
)

fun createInvalidMapKeyException(keyDescriptor: TypeDescriptor) = JsonWriteException(
    "Value of type '${keyDescriptor.serialName()}' can't be used in JSON as a key in the map. " +
            "It should have either primitive or enum kind, but its kind is '${keyDescriptor.kind()}'.\n" +
            "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
)

/**
 * A negative offset drops the position prefix.
 */
fun createJsonTokenException(offset: Int, message: String): JsonReadException =
    if (offset >= 0) JsonReadException("Unexpected JSON token at offset $offset: $message") else JsonReadException(message)

/**
 * The cursor serves twice: as the offset in the message prefix and as the centre of the shown
 * input; -1 drops the prefix and shows the tail instead.
 */
fun CharSequence.createJsonInputException(cursor_s: Int, section: String): JsonReadException {
    val message = section + "\nJSON input: " + abbreviateInput(cursor_s)
    return createJsonTokenException(cursor_s, message)
}

/**
 * The receiver is the key asked about. It is true when that key is among the activated or default
 * keys. The HashSet merges keys found in both caches, so each is visited once.
 */
fun String.checkHasKey(): Boolean {
    val fbRemoteConfig = RemoteConfigProvider.getInstance()
    val firebaseRemoteConfig = fbRemoteConfig.valueResolver
    val activated: ConfigCache = firebaseRemoteConfig.activatedCache
    val defaults: ConfigCache = firebaseRemoteConfig.defaultsCache

    val allKeys = HashSet<String>()
    allKeys.addAll(ConfigValueResolver.getKeys(activated))
    allKeys.addAll(ConfigValueResolver.getKeys(defaults))
    val configs: MutableMap<String, ConfigValue> = HashMap()
    for (key in allKeys) {
        val value: ConfigValue
        // Every stored value is an empty ConfigValue, so only the key set decides the result.
        // recordAccess still runs for each activated key on every call.
        if (ConfigValueResolver.findValue(activated, key) != null) {
            firebaseRemoteConfig.recordAccess(activated.getConfigs(), key)
            value = ConfigValue()
        } else if (ConfigValueResolver.findValue(defaults, key) != null) {
            value = ConfigValue()
        } else {
            ConfigValueResolver.logNotFound(key, "FirebaseRemoteConfigValue")
            value = ConfigValue()
        }
        configs[key] = value
    }

    return configs.containsKey(this)
}

/** Converts this value from [sourceUnit] to [targetUnit]. */
fun Double.convertDouble(sourceUnit: UnitOfTime, targetUnit: UnitOfTime): Double {
    // This is how many target units one source unit makes. For seconds to milliseconds it is 1000.
    // For a coarser target it truncates to 0, so the value is divided instead: 1500.0 ms becomes
    // 1500 / 1000 = 1.5 s.
    val scale = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
    return if (scale > 0) this * scale else this / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
}

/** Converts this value from [sourceUnit] to [targetUnit], dropping any fractional part. */
fun Long.convertLong(sourceUnit: UnitOfTime, targetUnit: UnitOfTime): Long = targetUnit.timeUnit.convert(this, sourceUnit.timeUnit)

/**
 * Wraps the throwable so that code returning an Outcome can hand it back instead of throwing;
 * throwIfFailure undoes this.
 */
fun Throwable.toFailureResult(): Outcome.Failure =
    Outcome.Failure(this)

/**
 * Input shorter than 200 characters comes back unchanged, whatever the cursor.
 */
fun CharSequence.abbreviateInput(cursor_s: Int): CharSequence {
    if (this.length < 200) return this
    // Without a cursor, only the last 60 characters are kept.
    if (cursor_s == -1) {
        val lastFew = this.length - 60
        if (lastFew <= 0) return this
        return "....." + this.substring(lastFew, this.length)
    } else {
        // This keeps 30 characters on each side of the cursor. For a cursor at 100 in 300
        // characters, that is "....." + chars 70–129 + ".....".
        val start = cursor_s -30
        val end = cursor_s + 30
        // Markers appear only on the sides that were cut: a cursor at 10 gives start -20, so there
        // is no leading "....." and the slice starts at 0.
        val prefix = if (start <= 0) "" else "....."
        val suffix = if (end >= this.length) "" else "....."
        return buildString {
            append(prefix)
            append(this@abbreviateInput.substring(start.coerceAtLeast(0), end.coerceAtMost(this@abbreviateInput.length)))
            append(suffix)
        }
    }
}

/**
 * Returns a set containing the specified [elements].
 *
 * The returned set preserves the element iteration order of the original array.
 */
fun <T> mutableSetOfNotEmpty(vararg elements: T): Set<T> =
    if (elements.isNotEmpty()) elements.toSet() else emptySet()

/**
 * fail belongs to JsonReader and returns Nothing, so this never returns; the hint is passed apart
 * from the message.
 */
fun JsonReader.throwSpecialFloatException(result: Number): Nothing =
    fail(
        "Unexpected special floating-point value $result. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
        hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
    )

/**
 * seen and required are masks over element indices 0 to 31, and all 32 bits are scanned even after
 * the mask empties.
 */
fun throwMissingFields(seen: Int, required: Int, descriptor: TypeDescriptor): Nothing {
    val missingFields = ArrayList<String>()
    // A bit set in required but not in seen marks a missing field, and bit i names element i. For
    // example, seen 0b101 and required 0b111 leave 0b010, so element 1 is reported.
    var missingFieldsMask = seen.inv() and required
    for (index in 0 until 32) {
        if ((missingFieldsMask and 1) != 0) {
            missingFields.add(descriptor.elementName(index))
        }
        // ushr keeps the sign bit from refilling, so bit 31 is tested once.
        missingFieldsMask = missingFieldsMask ushr 1
    }
    val serialName = descriptor.serialName()
    // One missing field is named alone; several print as a list, e.g. "Fields [a, b] are required
    // ...".
    val message = if (missingFields.size == 1) "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
    else "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
    // No cause is attached; the list of names travels with the exception.
    throw MissingFieldsException(missingFields, message, null)
}

/**
 * The same text as createSpecialFloatException but with the key named, returned as a String for
 * the caller to wrap.
 */
fun Number.createSpecialFloatMessage(key: String, output: String): String =
    "Unexpected special floating-point value $this with key $key." +
            " By default, non-finite floating point values are prohibited because they do not conform JSON specification." +
            " It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'" +
            "\nCurrent output: ${output.abbreviateInput(-1)}"

/**
 * If this is an [Outcome.Failure], throws the exception inside.
 */
fun Any?.throwIfFailure(): Unit {
    // Any other value, null included, returns normally.
    if (this is Outcome.Failure) throw exception
}
