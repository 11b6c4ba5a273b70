/*
 * Moshi adapter that maps LoyaltyService to and from a JSON object with the keys programId,
 * programName and status. Each key is read and written through one shared nullable string adapter.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoyaltyServiceJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyService>() {
  /**
   * The indexes 0, 1 and 2 returned by selectName follow this key order, so the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("programId", "programName",
      "status")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "programId")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append('(').append("LoyaltyService").append(')') }

  override fun fromJson(reader: JsonReader): LoyaltyService {
    var programId: String? = null
    var programName: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"status":"A","extra":1} sets status through index 2, skips extra through -1, and
      // leaves programId and programName null.
      when (reader.selectName(options)) {
        0 -> programId = nullableStringAdapter.fromJson(reader)
        1 -> programName = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoyaltyService(
        programId = programId,
        programName = programName,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyService?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // toJson calls name for all three keys in a fixed order; null field values are handed to the
    // string adapter rather than skipped here.
    writer.beginObject()
    writer.name("programId")
    nullableStringAdapter.toJson(writer, value_.programId)
    writer.name("programName")
    nullableStringAdapter.toJson(writer, value_.programName)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
