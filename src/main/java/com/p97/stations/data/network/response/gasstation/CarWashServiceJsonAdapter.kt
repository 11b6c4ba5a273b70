/*
 * Converts CarWashService to and from JSON with Moshi, handing the carWashItems list to a
 * List<CarWashItem> adapter obtained from the Moshi instance.
 */
package com.p97.stations.data.network.response.gasstation

import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CarWashServiceJsonAdapter(moshi: Moshi) : JsonAdapter<CarWashService>() {
  /**
   * Options lets selectName match field names by index: 0 for carWashItems, -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carWashItems")

  private val nullableListOfCarWashItemAdapter: JsonAdapter<List<CarWashItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarWashItem::class.java),
      emptySet(), "carWashItems")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append('(').append("CarWashService").append(')') }

  override fun fromJson(reader: JsonReader): CarWashService {
    // A missing field leaves carWashItems null in the result.
    var carWashItems: List<CarWashItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carWashItems = nullableListOfCarWashItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown names are skipped together with their values, so extra fields in the JSON are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarWashService(
        carWashItems = carWashItems
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarWashService?): Unit {
    // A null value throws instead of writing JSON null; nullSafe() wraps the adapter to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carWashItems")
    nullableListOfCarWashItemAdapter.toJson(writer, value_.carWashItems)
    writer.endObject()
  }
}
