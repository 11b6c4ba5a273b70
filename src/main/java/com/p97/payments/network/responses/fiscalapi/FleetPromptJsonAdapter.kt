/*
 * Converts FleetPrompt to and from JSON with Moshi. fromJson matches each name through the options
 * table, reads the strings with a nullable adapter and the flag and length with non-null adapters,
 * and clears one mask bit per field seen. With every field seen it calls the primary constructor;
 * otherwise a cached reflective call to Kotlin's defaults constructor fills in the missing ones.
 * toJson writes all four names.
 */
package com.p97.payments.network.responses.fiscalapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FleetPromptJsonAdapter(moshi: Moshi) :
        JsonAdapter<FleetPrompt>() {

    private val options: JsonReader.Options = JsonReader.Options.of("promptType", "promptText",
            "isRequired", "maxLength")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "promptType")

    /**
     * These are non-null adapters because isRequired and maxLength are primitive Kotlin
     * properties, so a JSON null for either is an error, not a default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isRequired")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "maxLength")

    @Volatile
    private var constructorRef: Constructor<FleetPrompt>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FleetPrompt").append(')')
    }

    override fun fromJson(reader: JsonReader): com.p97.payments.network.responses.fiscalapi.FleetPrompt {
        var promptType: String? = null
        var promptText: String? = null
        // These seeds are placeholders; when a field is absent its bit stays set, and the
        // synthetic constructor substitutes the declared default instead.
        var isRequired: Boolean = false
        var maxLength: Int = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promptType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    promptText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // An explicit null throws the JsonDataException built by Util.unexpectedNull,
                    // which names the property and the reader's path.
                    isRequired = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isRequired", "isRequired", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
                            "maxLength", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The four fields use bits 0 to 3, so 0xfffffff0 means all four were present.
        if (mask0 == 0xfffffff0.toInt()) {
            return FleetPrompt(
                promptType,
                promptText,
                isRequired,
                maxLength,
            )
        }
        // The parameter list mirrors Kotlin's defaults constructor: primitive boolean and int
        // properties, then the int mask and the marker type.
        val localConstructor: Constructor<FleetPrompt> =
                this.constructorRef ?: FleetPrompt::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // For example, JSON holding only promptText leaves mask0 at 0xfffffffd, so promptType
        // defaults to null, isRequired to false and maxLength to 0.
        return localConstructor.newInstance(
                promptType,
                promptText,
                isRequired,
                maxLength,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FleetPrompt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four names are written in declaration order; isRequired and maxLength always carry a
        // value, while null prompt strings follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("promptType")
        nullableStringAdapter.toJson(writer, value_.promptType)
        writer.name("promptText")
        nullableStringAdapter.toJson(writer, value_.promptText)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("maxLength")
        intAdapter.toJson(writer, value_.maxLength)
        writer.endObject()
    }
}
