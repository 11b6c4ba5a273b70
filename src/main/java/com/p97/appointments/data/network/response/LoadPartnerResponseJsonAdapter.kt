/*
 * Converts LoadPartnerResponse to and from a JSON object for Moshi. fromJson tracks which of the
 * four keys appeared in a bit mask and decodes values through a Long adapter and one shared String
 * adapter. It then picks the plain constructor or a cached reflective defaults constructor. toJson
 * emits the four properties in a fixed order.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoadPartnerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoadPartnerResponse>() {
    /**
     * The indexes 0 to 3 returned by selectName follow this order and must stay aligned with the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("loadPartnerId", "name", "partnerType", "partnerId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "loadPartnerId")

    /**
     * This single String adapter decodes name, partnerType and partnerId alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Cached after the first reflective lookup and shared across calls. Volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<LoadPartnerResponse>? = null

    /**
     * 41 matches the length of "GeneratedJsonAdapter(LoadPartnerResponse)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoadPartnerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoadPartnerResponse {
        var loadPartnerId: Long? = null
        var name: String? = null
        var partnerType: String? = null
        var partnerId: String? = null
        // Each property read clears its bit; remaining set bits select the default values.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Later duplicates replace earlier values. A JSON null clears the bit like any other
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    loadPartnerId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    partnerType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    partnerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // Keys outside the options table are dropped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared leaves 0xfffffff0, so no defaults are needed.
        return if (mask == 0xfffffff0.toInt()) {
            LoadPartnerResponse(
                loadPartnerId = loadPartnerId,
                name = name,
                partnerType = partnerType,
                partnerId = partnerId
            )
        } else {
            // For example, with only loadPartnerId and name present, the mask is 0xfffffffc. The
            // defaults constructor then gives partnerType and partnerId their default null, and
            // the trailing null fills the marker parameter.
            val localConstructor: Constructor<LoadPartnerResponse> = this.constructorRef ?:
            LoadPartnerResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                loadPartnerId,
                name,
                partnerType,
                partnerId,
                mask,
                null
            )
        }
    }

    /**
     * Null input throws. Each name is written unconditionally, with null values left to the
     * writer's serializeNulls handling.
     */
    override fun toJson(writer: JsonWriter, value_: LoadPartnerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loadPartnerId")
        nullableLongAdapter.toJson(writer, value_.loadPartnerId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("partnerType")
        nullableStringAdapter.toJson(writer, value_.partnerType)
        writer.name("partnerId")
        nullableStringAdapter.toJson(writer, value_.partnerId)
        writer.endObject()
    }
}
