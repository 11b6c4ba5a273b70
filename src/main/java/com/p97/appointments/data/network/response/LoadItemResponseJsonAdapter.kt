/*
 * Converts LoadItemResponse to and from a JSON object for Moshi. fromJson matches keys against a
 * fixed options table and decodes values through delegate adapters fetched once from Moshi. It
 * records in a bit mask which of the four keys appeared, then builds the object directly or
 * through a cached reflective constructor. toJson writes the four properties back in a fixed
 * order.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoadItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoadItemResponse>() {
    /**
     * selectName returns the position in this list, so the order here must match branches 0 to 3
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lineLoadItemId", "itemCode",
        "itemDescription", "quantity")

    /**
     * javaObjectType asks for the boxed Long, so the delegate can hold and return null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "lineLoadItemId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "itemCode")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    /**
     * The defaults constructor is looked up reflectively once, then reused. Volatile publishes it
     * to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoadItemResponse>? = null

    /**
     * Capacity 38 is the exact length of "GeneratedJsonAdapter(LoadItemResponse)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LoadItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoadItemResponse {
        var lineLoadItemId: Long? = null
        var itemCode: String? = null
        var itemDescription: String? = null
        var quantity: Int? = null
        // Each property read clears its bit; remaining set bits select the default values.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null still clears its
            // bit, so that value is passed as null rather than defaulted.
            when (reader.selectName(options)) {
                0 -> {
                    lineLoadItemId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    itemCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    itemDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared: every key appeared and the plain
        // constructor suffices.
        return if (mask == 0xfffffff0.toInt()) {
            LoadItemResponse(
                lineLoadItemId = lineLoadItemId,
                itemCode = itemCode,
                itemDescription = itemDescription,
                quantity = quantity
            )
        } else {
            // The synthetic defaults constructor takes the four values, the mask and a marker, and
            // applies the declared default wherever a bit is still set. For example, reading only
            // itemCode leaves mask 0xfffffffd, so the other three fields default to null.
            val localConstructor: Constructor<LoadItemResponse> = this.constructorRef ?:
            LoadItemResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                lineLoadItemId,
                itemCode,
                itemDescription,
                quantity,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected. Every property name is written even when its value is null, and
     * whether that pair survives depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LoadItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lineLoadItemId")
        nullableLongAdapter.toJson(writer, value_.lineLoadItemId)
        writer.name("itemCode")
        nullableStringAdapter.toJson(writer, value_.itemCode)
        writer.name("itemDescription")
        nullableStringAdapter.toJson(writer, value_.itemDescription)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
