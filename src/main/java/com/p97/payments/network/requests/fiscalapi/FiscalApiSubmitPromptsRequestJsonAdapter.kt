/*
 * Converts FiscalApiSubmitPromptsRequest to and from JSON with Moshi, using one adapter for the
 * transaction id and one for the nested answer map. fromJson ignores unknown keys and requires
 * both known keys with non-null values. Neither parameter is defaulted, so it calls the
 * constructor directly, with no bit mask or reflection. toJson writes both keys in the same order
 * as options.
 */
package com.p97.payments.network.requests.fiscalapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FiscalApiSubmitPromptsRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<FiscalApiSubmitPromptsRequest>() {
  /**
   * Index 0 and 1 here are the when branches in fromJson, so the order must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p97TransactionId",
      "promptAnswerList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "p97TransactionId")

  private val mapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
          emptySet(), "promptAnswerList")

  /**
   * 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FiscalApiSubmitPromptsRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): FiscalApiSubmitPromptsRequest {
    var p97TransactionId: String? = null
    var promptAnswerList: Map<String, Map<String, String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // p97TransactionId
          p97TransactionId = stringAdapter.fromJson(reader)
          // An explicit null throws immediately; an absent key is caught at construction after
          // endObject.
          if (p97TransactionId == null) {
            throw Util.unexpectedNull("p97TransactionId", "p97TransactionId", reader)
          }
        }
        1 -> {
          // promptAnswerList
          promptAnswerList = mapOfStringMapOfStringStringAdapter.fromJson(reader)
          // An empty JSON object decodes to an empty map and is accepted; only null or absence
          // fails.
          if (promptAnswerList == null) {
            throw Util.unexpectedNull("promptAnswerList", "promptAnswerList", reader)
          }
        }
      }
    }
    reader.endObject()
    return FiscalApiSubmitPromptsRequest(
        p97TransactionId = p97TransactionId ?: throw Util.missingProperty("p97TransactionId",
            "p97TransactionId", reader),
        promptAnswerList = promptAnswerList ?: throw Util.missingProperty("promptAnswerList",
            "promptAnswerList", reader)
    )
  }

  /**
   * Both properties are non-null, so both keys are always written after this null check.
   */
  override fun toJson(writer: JsonWriter, value_: FiscalApiSubmitPromptsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p97TransactionId")
    stringAdapter.toJson(writer, value_.p97TransactionId)
    writer.name("promptAnswerList")
    mapOfStringMapOfStringStringAdapter.toJson(writer, value_.promptAnswerList)
    writer.endObject()
  }
}
