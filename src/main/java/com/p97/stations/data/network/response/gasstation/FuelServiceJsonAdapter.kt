/*
 * Converts a FuelService to and from a JSON object whose only known member is "fuelProducts", an
 * array that Moshi decodes element by element as FuelProduct. Other members are skipped, and an
 * absent array leaves fuelProducts null.
 */
package com.p97.stations.data.network.response.gasstation

import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FuelServiceJsonAdapter(moshi: Moshi) : JsonAdapter<FuelService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fuelProducts")

  /**
   * Types.arrayOf builds the Array<FuelProduct> type, so Moshi supplies an array adapter that in
   * turn uses the FuelProduct adapter for each element.
   */
  private val nullableArrayOfFuelProductAdapter: JsonAdapter<Array<FuelProduct>> =
      moshi.adapter(Types.arrayOf(FuelProduct::class.java), emptySet(), "fuelProducts")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("FuelService").append(')') }

  override fun fromJson(reader: JsonReader): FuelService {
    var fuelProducts: Array<FuelProduct>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fuelProducts = nullableArrayOfFuelProductAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FuelService(
        fuelProducts = fuelProducts
    )
  }

  override fun toJson(writer: JsonWriter, value_: FuelService?): Unit {
    // Only a non-null FuelService can be written here; callers that may pass null have to wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fuelProducts")
    nullableArrayOfFuelProductAdapter.toJson(writer, value_.fuelProducts)
    writer.endObject()
  }
}
