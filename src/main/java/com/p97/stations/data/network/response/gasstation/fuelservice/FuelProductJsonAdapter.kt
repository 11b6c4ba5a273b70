/*
 * Converts a FuelProduct, one fuel grade with its prices, to and from a JSON object of eleven
 * members. fromJson starts each local at its default, overwrites those whose names appear, skips
 * unknown names, and builds the product after endObject, so no member is required. Four adapters
 * serve all eleven members: one for the product key, one for strings, one for floats used by the
 * two prices, and one for the integer octane rating. toJson writes the same eleven names in the
 * order listed in options.
 */
package com.p97.stations.data.network.response.gasstation.fuelservice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FuelProductJsonAdapter(moshi: Moshi) : JsonAdapter<FuelProduct>() {
  /**
   * The position of each name here is what selectName hands to the when below; for example,
   * "cashPrice" is 3 and "formattedCreditPrice" is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "gradeType", "name",
      "cashPrice", "standardProductCode", "productCode", "creditPrice", "octaneRating", "uom",
      "currencyCode", "formattedCreditPrice")

  private val nullableProductKeyAdapter: JsonAdapter<FuelProduct.ProductKey> =
      moshi.adapter(FuelProduct.ProductKey::class.java, emptySet(), "key")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "gradeType")

  /**
   * Float::class.javaObjectType is the boxed Float, so a price that is null or absent stays null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "cashPrice")

  private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "octaneRating")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("FuelProduct").append(')') }

  override fun fromJson(reader: JsonReader): FuelProduct {
    // key is the only property whose default is not null, so its absence is tracked apart
    var key: FuelProduct.ProductKey? = FuelProduct.ProductKey.UNKNOWN
    var gradeType: String? = null
    var name: String? = null
    var cashPrice: Float? = null
    var standardCode: String? = null
    var productCode: String? = null
    var creditPrice: Float? = null
    var octaneRating: Int? = null
    var uom: String? = null
    var currencyCode: String? = null
    var formattedCreditPrice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present "key" replaces the UNKNOWN start value with whatever the ProductKey adapter
        // yields for it, so only an absent key keeps UNKNOWN.
        0 -> key = nullableProductKeyAdapter.fromJson(reader)
        1 -> gradeType = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> cashPrice = nullableFloatAdapter.fromJson(reader)
        // The JSON name is "standardProductCode" but the property is standardCode; toJson writes
        // it back under the same JSON name.
        4 -> standardCode = nullableStringAdapter.fromJson(reader)
        5 -> productCode = nullableStringAdapter.fromJson(reader)
        6 -> creditPrice = nullableFloatAdapter.fromJson(reader)
        7 -> octaneRating = nullableIntAdapter.fromJson(reader)
        8 -> uom = nullableStringAdapter.fromJson(reader)
        9 -> currencyCode = nullableStringAdapter.fromJson(reader)
        10 -> formattedCreditPrice = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unmatched name is still pending after selectName, so the name and its value are
          // both skipped before the loop continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FuelProduct(
        key = key,
        gradeType = gradeType,
        name = name,
        cashPrice = cashPrice,
        standardCode = standardCode,
        productCode = productCode,
        creditPrice = creditPrice,
        octaneRating = octaneRating,
        uom = uom,
        currencyCode = currencyCode,
        formattedCreditPrice = formattedCreditPrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: FuelProduct?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableProductKeyAdapter.toJson(writer, value_.key)
    writer.name("gradeType")
    nullableStringAdapter.toJson(writer, value_.gradeType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("cashPrice")
    nullableFloatAdapter.toJson(writer, value_.cashPrice)
    writer.name("standardProductCode")
    nullableStringAdapter.toJson(writer, value_.standardCode)
    writer.name("productCode")
    nullableStringAdapter.toJson(writer, value_.productCode)
    writer.name("creditPrice")
    nullableFloatAdapter.toJson(writer, value_.creditPrice)
    writer.name("octaneRating")
    nullableIntAdapter.toJson(writer, value_.octaneRating)
    writer.name("uom")
    nullableStringAdapter.toJson(writer, value_.uom)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("formattedCreditPrice")
    nullableStringAdapter.toJson(writer, value_.formattedCreditPrice)
    writer.endObject()
  }
}
