/*
 * Reads and writes KrsCardHolderInfo as a JSON object with the string fields lastName, cardNumber
 * and pinCode, all through one nullable String adapter. fromJson records in a bit mask which
 * fields appeared, then picks between the plain constructor and a reflective defaults constructor;
 * toJson writes all three names every time.
 */
package com.p97.loyalty.businessobjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KrsCardHolderInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KrsCardHolderInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lastName", "cardNumber", "pinCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "lastName"
    )

    @Volatile
    private var constructorRef: Constructor<KrsCardHolderInfo>? = null

    override fun fromJson(reader: JsonReader): KrsCardHolderInfo? {
        var lastName: String? = null
        var cardNumber: String? = null
        var pinCode: String? = null
        // All bits start set, and reading a field clears its bit (1, 2 or 4), so the bits still
        // set mark absent fields. A field given as JSON null still counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the field's index in options, or -1 for an unknown name, whose name
            // and value are both skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lastName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    cardNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pinCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so every field appeared. If only lastName was
        // read, the mask is -1 & ~1 = -2, and the set bits 1 and 2 tell the defaults constructor
        // to use KrsCardHolderInfo's own defaults for cardNumber and pinCode.
        if (mask0 == -8) {
            return KrsCardHolderInfo(lastName, cardNumber, pinCode)
        } else {
            // The reflective constructor is looked up once and cached; concurrent first calls may
            // each look it up and store the same result.
            val localConstructor: Constructor<KrsCardHolderInfo> = this.constructorRef
                ?: KrsCardHolderInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val instance: KrsCardHolderInfo = localConstructor.newInstance(lastName, cardNumber, pinCode, mask0, null)
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: KrsCardHolderInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastName")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("cardNumber")
        this.nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("pinCode")
        this.nullableStringAdapter.toJson(writer, value_.pinCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("KrsCardHolderInfo")
        append(')')
    }
}
