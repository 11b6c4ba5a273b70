/*
 * Converts FiscalApiPayOutsideRequest to and from a one-field JSON object. Reading walks the
 * object's keys, keeps the string for the known key and skips every other key. It then builds the
 * request. Writing emits that same key, and the string is delegated to an adapter taken from the
 * Moshi instance.
 */
package com.p97.payments.network.requests.fiscalapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FiscalApiPayOutsideRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<FiscalApiPayOutsideRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("p97TransactionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "p97TransactionId")

  override fun toString(): String = "GeneratedJsonAdapter(FiscalApiPayOutsideRequest)"

  override fun fromJson(reader: JsonReader): FiscalApiPayOutsideRequest {
    var p97TransactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the one listed name and -1 for any other name, so extra keys are
      // ignored rather than rejected.
      when (reader.selectName(options)) {
        0 ->
            p97TransactionId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("p97TransactionId", "p97TransactionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with JSON null fails earlier as an unexpected null, while an absent key fails
    // here as a missing property.
    return FiscalApiPayOutsideRequest(
        p97TransactionId = p97TransactionId ?: throw
            Util.missingProperty("p97TransactionId", "p97TransactionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FiscalApiPayOutsideRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always exactly one key, e.g. {"p97TransactionId":"abc"}.
    writer.beginObject()
    writer.name("p97TransactionId")
    stringAdapter.toJson(writer, value_.p97TransactionId)
    writer.endObject()
  }
}
