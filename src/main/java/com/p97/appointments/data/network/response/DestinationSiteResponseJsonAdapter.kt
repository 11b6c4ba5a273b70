/*
 * Converts DestinationSiteResponse to and from a JSON object of six optional string fields using
 * Moshi. fromJson reads each known name with one shared string adapter and clears a bit in a mask
 * for every field it sees, skipping unknown names along with their values. If all six fields were
 * seen, it calls the ordinary constructor. Otherwise it uses the Kotlin defaults constructor,
 * found once by reflection and cached in constructorRef. toJson writes the six fields back in a
 * fixed order.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DestinationSiteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DestinationSiteResponse>() {
    // Cached defaults constructor, looked up when some fields are missing from the JSON
    @Volatile
    private var constructorRef: Constructor<DestinationSiteResponse>? = null

    /**
     * The position of each name here is what selectName returns, so it picks both the branch in
     * fromJson and the mask bit that branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("siteId", "partnerSiteId",
        "name", "latitude", "longitude", "address")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "siteId")

    /**
     * A capacity of 45 is exactly the length of the finished text.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DestinationSiteResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DestinationSiteResponse {
        var siteId: String? = null
        var partnerSiteId: String? = null
        var name: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var address: String? = null
        // Starts with all bits set; reading field i clears bit i, even when the JSON value is
        // null. For example, if only siteId and name appear, the mask goes from 0xffffffff to
        // 0xfffffffe to 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    siteId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    partnerSiteId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name and then its
                    // value must both be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means the low six bits are all clear, so every field appeared and no defaults
        // are needed.
        return if (mask0 == 0xffffffc0.toInt()) {
            DestinationSiteResponse(
                siteId = siteId,
                partnerSiteId = partnerSiteId,
                name = name,
                latitude = latitude,
                longitude = longitude,
                address = address
            )
        } else {
            // Bits still set in mask0 tell the defaults constructor which parameters take their
            // declared defaults; the final null fills the marker parameter.
            val localConstructor: Constructor<DestinationSiteResponse> = this.constructorRef ?:
            DestinationSiteResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it } 
            localConstructor.newInstance(siteId, partnerSiteId, name, latitude, longitude, address,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DestinationSiteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("siteId")
        nullableStringAdapter.toJson(writer, value_.siteId)
        writer.name("partnerSiteId")
        nullableStringAdapter.toJson(writer, value_.partnerSiteId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
