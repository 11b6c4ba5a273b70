package com.p97.network.moshi

import com.p97.common.utils.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * A Moshi [JsonAdapter.Factory] that provides safe deserialization for string-backed enums.
 *
 * When the backend sends a value that does not match any enum constant, the factory returns
 * the enum constant marked with [DefaultEnumValue], preventing deserialization failures.
 * If no [DefaultEnumValue] is declared, null is returned and a warning is logged.
 *
 * ## Usage
 * Register this factory in a [Moshi.Builder]:
 * ```
 * Moshi.Builder()
 *     .add(EnumStringFallbackAdapterFactory())
 *     ...
 * ```
 *
 * Enums that should be handled by this factory must meet two requirements:
 * 1. Annotated with [MoshiStringEnum].
 * 2. Declare a `value: String` field.
 *    Optionally, mark one constant with [DefaultEnumValue] as the fallback.
 *
 * Example:
 * ```
 * @MoshiStringEnum
 * enum class Status(val value: String) {
 *     @DefaultEnumValue
 *     UNKNOWN("UNKNOWN"),
 *     ACTIVE("ACTIVE"),
 *     DISABLED("DISABLED");
 * }
 * ```
 *
 * @see MoshiStringEnum
 * @see DefaultEnumValue
 * @see EnumIntFallbackAdapterFactory
 */
class EnumStringFallbackAdapterFactory : JsonAdapter.Factory {
    companion object {
        private const val TAG = "MoshiStringEnum"
    }

    override fun create(
        type: Type,
        annotations: Set<Annotation?>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
        val raw = Types.getRawType(type)

        if (!raw.isEnum) return null
        if (!raw.isAnnotationPresent(MoshiStringEnum::class.java)) return null

        val valueField = raw.declaredFields.firstOrNull { it.name == "value" } ?: return null

        val enums = raw.enumConstants
        // Matching is exact and case-sensitive: "active" does not match "ACTIVE" and falls back.
        // If two constants share a value, the later one wins.
        val map = linkedMapOf<String, Any>()

        var resolvedDefault: Any? = null

        valueField.isAccessible = true

        enums.forEach { enum ->
            val field = raw.getField((enum as Enum<*>).name)
            field.isAccessible = true

            // The last marked constant wins. If none is marked, resolvedDefault stays null and
            // unknown strings read as null.
            if (field.isAnnotationPresent(DefaultEnumValue::class.java)) {
                resolvedDefault = enum
            }

            val value = valueField.get(enum) as? String ?: return@forEach
            map[value] = enum
        }

        val adapter =
            object : JsonAdapter<Any>() {
                override fun fromJson(reader: JsonReader): Any? {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull<Any>()
                        return null
                    }

                    // nextString also accepts a JSON number and returns its text, so 5 is looked
                    // up as "5".
                    return map[reader.nextString()] ?: resolvedDefault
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
                    // Throws ClassCastException if the enum's `value` field does not hold a
                    // String.
                    writer.value(raw as String)
                }
            }

        // Logged once each time an adapter is built, not once for every unknown value read.
        if (resolvedDefault == null) {
            Log.w(
                TAG,
                "No @DefaultEnumValue found for ${raw.simpleName}. Unknown enum values will map to null.",
            )
        }

        return adapter
    }
}
