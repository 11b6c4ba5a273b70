/*
 * Converts a CarWashItem, one priced car wash product, to and from a JSON object of seven members.
 * fromJson fills one local per member as the names arrive in any order, skips unknown names, and
 * builds the item after endObject. unitPrice is the one required member, while the six strings may
 * be missing or null. toJson writes all seven names in a fixed order, with each string going
 * through one shared adapter.
 */
package com.p97.stations.data.network.response.gasstation.carwashservice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarWashItemJsonAdapter(moshi: Moshi) : JsonAdapter<CarWashItem>() {
  /**
   * Each name's position here is the index selectName returns and the when branch that handles it,
   * from 0 for standardProductCode to 6 for currency. Reordering this list without changing the
   * branches would send values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("standardProductCode",
      "description", "unitPrice", "uom", "formattedPrice", "currencyCode", "currency")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "standardProductCode")

  /**
   * unitPrice is the only member read through this adapter, and the only one the parser insists
   * on.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "unitPrice")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("CarWashItem").append(')') }

  override fun fromJson(reader: JsonReader): CarWashItem {
    var standardProductCode: String? = null
    var description: String? = null
    var unitPrice: Double? = null
    var uom: String? = null
    var formattedPrice: String? = null
    var currencyCode: String? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> standardProductCode = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> unitPrice = doubleAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'unitPrice' was null at ${reader.path}")
        3 -> uom = nullableStringAdapter.fromJson(reader)
        4 -> formattedPrice = nullableStringAdapter.fromJson(reader)
        5 -> currencyCode = nullableStringAdapter.fromJson(reader)
        6 -> currency = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for unitPrice has already failed inside the loop; here an absent unitPrice
    // fails, reporting the reader path of the finished object.
    return CarWashItem(
        standardProductCode = standardProductCode,
        description = description,
        unitPrice = unitPrice
            ?: throw JsonDataException("Required value 'unitPrice' missing at ${reader.path}"),
        uom = uom,
        formattedPrice = formattedPrice,
        currencyCode = currencyCode,
        currency = currency
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarWashItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("standardProductCode")
    nullableStringAdapter.toJson(writer, value_.standardProductCode)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("unitPrice")
    doubleAdapter.toJson(writer, value_.unitPrice)
    writer.name("uom")
    nullableStringAdapter.toJson(writer, value_.uom)
    writer.name("formattedPrice")
    nullableStringAdapter.toJson(writer, value_.formattedPrice)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
