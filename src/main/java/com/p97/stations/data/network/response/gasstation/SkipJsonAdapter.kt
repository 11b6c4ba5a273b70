/*
 * Converts a Skip to and from JSON, where isEnabled is a required boolean and partnerStoreId an
 * optional integer. fromJson collects the two members in any order, skips any others, and builds
 * the Skip only after the object ends, which is where a missing isEnabled is caught.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkipJsonAdapter(moshi: Moshi) : JsonAdapter<Skip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "partnerStoreId")

  /**
   * Boolean::class.java is the primitive boolean type, unlike the boxed Integer from
   * javaObjectType used for partnerStoreId, which may be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "partnerStoreId")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter").append('(').append("Skip").append(')') }

  override fun fromJson(reader: JsonReader): Skip {
    var isEnabled: Boolean? = null
    var partnerStoreId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isEnabled' was null at ${reader.path}")
        1 -> partnerStoreId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"partnerStoreId": 7} with no isEnabled reaches this point with isEnabled still
    // null and fails with "Required value 'isEnabled' missing".
    return Skip(
        isEnabled = isEnabled
            ?: throw JsonDataException("Required value 'isEnabled' missing at ${reader.path}"),
        partnerStoreId = partnerStoreId
    )
  }

  override fun toJson(writer: JsonWriter, value_: Skip?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("partnerStoreId")
    nullableIntAdapter.toJson(writer, value_.partnerStoreId)
    writer.endObject()
  }
}
