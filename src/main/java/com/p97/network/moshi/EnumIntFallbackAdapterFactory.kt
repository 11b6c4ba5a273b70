package com.p97.network.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * A Moshi [JsonAdapter.Factory] that provides safe deserialization for integer-backed enums.
 *
 * When the backend sends a value that does not match any enum constant (e.g., an unexpected
 * status code), the factory returns the enum constant marked with [DefaultEnumValue], or the
 * first enum constant if none is marked, so unknown values never crash deserialization.
 * A JSON null is still read as null.
 *
 * ## Usage
 * Register this factory in a [Moshi.Builder]:
 * ```
 * Moshi.Builder()
 *     .add(EnumIntFallbackAdapterFactory())
 *     ...
 * ```
 *
 * Enums that should be handled by this factory must meet two requirements:
 * 1. Annotated with [MoshiIntEnum].
 * 2. Declare a `value: Int` field.
 * Optionally, mark one constant with [DefaultEnumValue] as the fallback.
 *
 * Example enum definition:
 * ```
 * @MoshiIntEnum
 * enum class Status(
 *     val value: Int,
 * ) {
 *     @DefaultEnumValue
 *     UNKNOWN(0),
 *
 *     ACTIVE(1),
 *     INACTIVE(2),
 *     BANNED(3);
 * }
 * ```
 *
 * @see MoshiIntEnum
 * @see DefaultEnumValue
 */
class EnumIntFallbackAdapterFactory : JsonAdapter.Factory {
    /**
     * Returns null for any type it does not handle, so Moshi keeps looking through the other
     * registered factories and its built-in adapters.
     */
    override fun create(
        type: Type,
        annotations: Set<Annotation?>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
        val raw = Types.getRawType(type)

        if (!raw.isEnum) return null
        if (!raw.isAnnotationPresent(MoshiIntEnum::class.java)) return null

        // internal "value" field
        val valueField = raw.declaredFields.firstOrNull { it.name == "value" } ?: return null

        // Read enums
        val enums = raw.enumConstants
        // Maps each wire integer to its constant. If two constants share a value, the later one
        // overwrites the earlier.
        val map = linkedMapOf<Int, Any>()

        var resolvedDefault: Any? = null

        // The backing field of a Kotlin `val` is private, so reflection needs access before `get`
        // can be called.
        valueField.isAccessible = true

        enums.forEach { enum ->
            val field = raw.getField((enum as Enum<*>).name)
            field.isAccessible = true

            if (field.isAnnotationPresent(DefaultEnumValue::class.java)) {
                // No break here, so if several constants are marked, the last one is used.
                resolvedDefault = enum
            }

            val value = valueField.get(enum)
            // A constant whose value is not an Int is left out, so it can never be produced by
            // reading.
            if (value is Int) map[value] = enum
        }

        // Default fallback enum
        val defaultEnum = resolvedDefault ?: enums.firstOrNull()

        val adapter =
            object : JsonAdapter<Any>() {
                override fun fromJson(reader: JsonReader): Any? {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull<Any>()
                        return null
                    }

                    // Only an integer that is not mapped falls back. A fractional number or
                    // non-numeric text makes nextInt throw. For example, with Status, 7 reads as
                    // UNKNOWN.
                    val number = reader.nextInt()
                    return map[number] ?: defaultEnum
                }

                override fun toJson(
                    writer: JsonWriter,
                    value: Any?,
                ) {
                    if (value == null) {
                        writer.nullValue()
                        return
                    }
                    val raw = valueField.get(value)
                    // Throws ClassCastException if the enum's `value` field does not hold an Int.
                    writer.value(raw as Int)
                }
            }

        return adapter
    }
}
