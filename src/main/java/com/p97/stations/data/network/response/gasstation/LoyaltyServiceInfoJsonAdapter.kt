/*
 * Moshi adapter that reads and writes LoyaltyServiceInfo as a JSON object with the single key
 * loyaltyServices. It hands the array itself to a list adapter taken from the Moshi instance for
 * List of LoyaltyService.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoyaltyServiceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyServiceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loyaltyServices")

  /**
   * Each array element is parsed by whatever adapter Moshi resolves for LoyaltyService, and a JSON
   * null for the key yields a null list.
   */
  private val nullableListOfLoyaltyServiceAdapter: JsonAdapter<List<LoyaltyService>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoyaltyService::class.java),
      emptySet(), "loyaltyServices")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("LoyaltyServiceInfo").append(')') }

  override fun fromJson(reader: JsonReader): LoyaltyServiceInfo {
    var loyaltyServices: List<LoyaltyService>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for loyaltyServices and -1 for any other key. Unknown keys are
      // skipped together with their values, a missing key leaves the list null, and a repeated key
      // keeps the last value read.
      when (reader.selectName(options)) {
        0 -> loyaltyServices = nullableListOfLoyaltyServiceAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoyaltyServiceInfo(
        loyaltyServices = loyaltyServices
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyServiceInfo?): Unit {
    if (value_ == null) {
      // Only a null object is rejected here; a null list inside a non-null object is passed on to
      // the list adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loyaltyServices")
    nullableListOfLoyaltyServiceAdapter.toJson(writer, value_.loyaltyServices)
    writer.endObject()
  }
}
