/*
 * Reads and writes TrailerResponse with Moshi. fromJson stores name and trailerNumber as they
 * appear and clears a mask bit for each. It builds directly when both were present and otherwise
 * goes through Kotlin's defaults constructor, found by reflection on first need and kept in
 * constructorRef. toJson emits both members in order.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrailerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrailerResponse>() {
  /**
   * The index order here (name = 0, trailerNumber = 1) must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "trailerNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Filled on the first fromJson call that misses a member, and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<TrailerResponse>? = null

  /**
   * The capacity 37 equals the length of "GeneratedJsonAdapter(TrailerResponse)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TrailerResponse").append(')') }

  override fun fromJson(reader: JsonReader): TrailerResponse {
    var result: TrailerResponse? = null
    // Starts as all ones, meaning every defaulted parameter still uses its default.
    var mask0 = -1
    var name: String? = null
    var trailerNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          trailerNumber = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 marks trailerNumber as supplied, even when it is JSON null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 clear; an object with only trailerNumber leaves 0xfffffffe, so
    // name falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TrailerResponse(
          name = name,
          trailerNumber = trailerNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
          TrailerResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Passes both locals, then the mask and a null marker, in the defaults constructor's
      // parameter order.
      result = localConstructor.newInstance(
          name,
          trailerNumber,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: TrailerResponse?) {
    // Throws on null input unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("trailerNumber")
    nullableStringAdapter.toJson(writer, value.trailerNumber)
    writer.endObject()
  }
}
