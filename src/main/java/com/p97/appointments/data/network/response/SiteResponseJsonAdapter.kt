/*
 * Converts between JSON objects and SiteResponse values using Moshi. fromJson reads members in any
 * order into locals. It records in a bit mask which of the five defaulted members were seen. It
 * then calls the ordinary constructor if all were seen; otherwise it calls Kotlin's defaults
 * constructor, looked up by reflection once and cached, so absent members take their declared
 * defaults. toJson writes all six members in a fixed order.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SiteResponse>() {
  /**
   * The order of these names fixes the indices that selectName returns, so reordering them means
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId", "partnerSiteId",
      "name", "latitude", "longitude", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "siteId")

  /**
   * A single nullable String adapter is shared by all five optional members.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "partnerSiteId")

  @Volatile
  private var constructorRef: Constructor<SiteResponse>? = null

  /**
   * The capacity 34 is exactly the length of "GeneratedJsonAdapter(SiteResponse)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SiteResponse").append(')') }

  override fun fromJson(reader: JsonReader): SiteResponse {
    var result: SiteResponse? = null
    // A set bit i means constructor parameter i takes its default; for example, reading only name
    // turns -1 into 0xfffffffb, clearing bit 2.
    var mask0 = -1
    var siteId: String? = null
    var partnerSiteId: String? = null
    var name: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var address: String? = null

    reader.beginObject()
    // Duplicate keys overwrite the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // siteId is required and non-null: an explicit JSON null throws here, while an absent key
        // throws missingProperty after the loop.
        0 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "siteId", reader)
        1 -> {
          partnerSiteId = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null is passed rather than the default.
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
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 has bits 1 to 5 clear and bit 0 set, because siteId has no default and its bit is
    // never cleared; any other value means some optional member was absent.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SiteResponse(
          siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
          partnerSiteId = partnerSiteId,
          name = name,
          latitude = latitude,
          longitude = longitude,
          address = address
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
          SiteResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null marker match the defaults constructor's signature, and each bit
      // still set makes it substitute that parameter's default.
      result = localConstructor.newInstance(
          siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
          partnerSiteId,
          name,
          latitude,
          longitude,
          address,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: SiteResponse?) {
    // Rejects a null value; callers that need to write null wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional members are written as JSON null or dropped, depending on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("siteId")
    stringAdapter.toJson(writer, value.siteId)
    writer.name("partnerSiteId")
    nullableStringAdapter.toJson(writer, value.partnerSiteId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.endObject()
  }
}
