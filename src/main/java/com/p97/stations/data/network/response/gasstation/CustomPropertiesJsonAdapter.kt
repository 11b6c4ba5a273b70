/*
 * Converts a CustomProperties to and from a JSON object with "key" and "value" string members,
 * using Moshi's streaming reader and writer. fromJson fills two locals as the names arrive, in any
 * order, and builds the object only after the closing brace is read. toJson writes each name
 * followed by the string adapter's output for that value.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<CustomProperties>() {
  /**
   * selectName returns a name's position in this list, so "key" is 0 and "value" is 1; the when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "key")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("CustomProperties").append(')') }

  override fun fromJson(reader: JsonReader): CustomProperties {
    var key: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so the name and then its value must both
          // be skipped to reach the next member.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomProperties(
        key = key,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomProperties?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
