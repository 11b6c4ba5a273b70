/*
 * Converts ProvisioningData to and from a JSON object with five string fields using Moshi.
 * fromJson matches names against a prebuilt options table, fills locals through one shared
 * nullable-string adapter, and skips unknown keys. toJson writes the five fields in a fixed order.
 */
package com.p97.wallets.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ProvisioningData].
 */
public class ProvisioningDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProvisioningData>() {
  /**
   * selectName returns a position in this table, so the order must match the when branches in
   * fromJson: "lat" is 3 and "long" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appBundleId", "appVersion",
      "deviceId", "lat", "long")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appBundleId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProvisioningData").append(')')
      }

  override fun fromJson(reader: JsonReader): ProvisioningData {
    var appBundleId: String? = null
    var appVersion: String? = null
    var deviceId: String? = null
    var lat: String? = null
    var long: String? = null
    reader.beginObject()
    // Missing keys leave their locals null, and a repeated key keeps the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appBundleId = nullableStringAdapter.fromJson(reader)
        1 -> appVersion = nullableStringAdapter.fromJson(reader)
        2 -> deviceId = nullableStringAdapter.fromJson(reader)
        3 -> lat = nullableStringAdapter.fromJson(reader)
        4 -> long = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProvisioningData(
        appBundleId = appBundleId,
        appVersion = appVersion,
        deviceId = deviceId,
        lat = lat,
        long = long
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProvisioningData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appBundleId")
    // Nulls are handed to the nullable adapter; whether the name is still emitted depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.appBundleId)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("deviceId")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("long")
    nullableStringAdapter.toJson(writer, value_.long)
    writer.endObject()
  }
}
