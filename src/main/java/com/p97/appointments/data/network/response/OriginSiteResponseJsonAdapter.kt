/*
 * Reads and writes OriginSiteResponse as a JSON object of six string fields, all handled by one
 * shared nullable String delegate. fromJson records which names arrived in a bit mask. It uses the
 * plain constructor when all six arrived, and otherwise a cached reflective constructor that fills
 * the rest with defaults. toJson emits the six names in the order of the options list.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OriginSiteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OriginSiteResponse>() {
  /**
   * A name's index here is both the selectName result and the bit cleared in fromJson; for example
   * "address" is 5 and clears bit 5 (0xffffffdf).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId", "partnerSiteId", "name",
      "latitude", "longitude", "address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "siteId")

  @Volatile
  private var constructorRef: Constructor<OriginSiteResponse>? = null

  /**
   * Capacity 40 is 21 for "GeneratedJsonAdapter(", plus 18 for "OriginSiteResponse", plus 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OriginSiteResponse").append(')') }

  override fun fromJson(reader: JsonReader): OriginSiteResponse? {
    var result: OriginSiteResponse? = null
    // Each name read clears its own low bit, and a name sent as JSON null still counts as present;
    // a repeated name overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    var siteId: String? = null
    var partnerSiteId: String? = null
    var name: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var address: String? = null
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
            // The unknown name and its whole value are both consumed, so the next hasNext check
            // sees the following name.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    when (mask0) {
      // 0xffffffc0 has bits 0 to 5 clear, meaning all six names arrived.
      0xffffffc0.toInt() -> {
        result = OriginSiteResponse(
            siteId = siteId,
            partnerSiteId = partnerSiteId,
            name = name,
            latitude = latitude,
            longitude = longitude,
            address = address
        )
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
          constructorRef = OriginSiteResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = constructorRef
        }
        // Set mask bits select the declared default, which is null for every field here. For
        // example, {"name":"A"} leaves mask0 at 0xfffffffb, so only name comes from the JSON.
        val localResult = constructorRef.newInstance(
            siteId,
            partnerSiteId,
            name,
            latitude,
            longitude,
            address,
            mask0,
            null
        )
        result = localResult

      }
    }
    return result
  }

  /**
   * Null input throws instead of writing JSON null; every field is written, with null values
   * passed through the delegate.
   */
  override fun toJson(writer: JsonWriter, value_: OriginSiteResponse?) {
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
