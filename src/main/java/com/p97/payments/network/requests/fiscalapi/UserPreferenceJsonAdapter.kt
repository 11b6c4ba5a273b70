/*
 * Converts UserPreference to and from a JSON object with the keys receiptPreference and
 * emailReceiptPreference. Reading matches each key against a fixed options list, skips unknown
 * keys, and records in a bit mask which known keys appeared. When both keys appear it calls the
 * two-argument constructor directly. Otherwise it looks up a constructor that takes the mask and a
 * marker, and caches that constructor in constructorRef. Writing emits both names for any non-null
 * value.
 */
package com.p97.payments.network.requests.fiscalapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPreferenceJsonAdapter(moshi: Moshi) : JsonAdapter<UserPreference>() {
    @Volatile
    private var constructorRef: Constructor<UserPreference>? = null
    /**
     * The order here fixes what selectName returns: 0 for receiptPreference, 1 for
     * emailReceiptPreference and -1 for any other key.
     */
    private val options = JsonReader.Options.of("receiptPreference", "emailReceiptPreference")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "receiptPreference")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailReceiptPreference")

    override fun fromJson(reader: JsonReader): UserPreference? {
        var receiptPreference: String? = null
        var emailReceiptPreference: Boolean? = null

        reader.beginObject()
        // Each property read clears its bit; -4 means every property was present.
        var flag = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value drops the whole unknown entry,
                    // including nested objects, so the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    receiptPreference = nullableStringAdapter.fromJson(reader)
                    flag = flag and -2
                }

                1 -> {
                    emailReceiptPreference = nullableBooleanAdapter.fromJson(reader)
                    flag = flag and -3
                }
            }
        }
        reader.endObject()

        // Both keys give -1 and -2 and -3 = -4. Only emailReceiptPreference gives -1 and -3 = -3,
        // so bit 0 stays set and the mask constructor fills in the default for receiptPreference.
        return if (flag == -4) {
            UserPreference(receiptPreference, emailReceiptPreference)
        } else {
            val constructorRef = this.constructorRef
                ?: UserPreference::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            constructorRef.newInstance(receiptPreference, emailReceiptPreference, flag, null)
        }
    }

    override fun toString(): String {
        return StringBuilder(36).apply {
            append("GeneratedJsonAdapter(").append("UserPreference")
            append(')')
        }.toString()
    }

    override fun toJson(writer: JsonWriter, value: UserPreference?) {
        // A null value throws; callers that must write null have to wrap this adapter with
        // nullSafe().
        value?.also { preference ->
            writer.beginObject()
            writer.name("receiptPreference")
            nullableStringAdapter.toJson(writer, preference.receiptPreference)
            writer.name("emailReceiptPreference")
            nullableBooleanAdapter.toJson(writer, preference.emailReceiptPreference)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
