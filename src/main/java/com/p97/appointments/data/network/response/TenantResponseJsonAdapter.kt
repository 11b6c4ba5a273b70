/*
 * Reads and writes TenantResponse with Moshi. fromJson collects the two optional members and notes
 * in a mask which ones appeared. It uses the ordinary constructor when both appeared and otherwise
 * uses a cached, reflectively found defaults constructor. toJson writes both members in order.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TenantResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TenantResponse>() {
  /**
   * selectName returns 0 for tenantId and 1 for name, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tenantId", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tenantId")

  @Volatile
  private var constructorRef: Constructor<TenantResponse>? = null

  /**
   * The capacity 36 matches the length of "GeneratedJsonAdapter(TenantResponse)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TenantResponse").append(')') }

  override fun fromJson(reader: JsonReader): TenantResponse {
    var result: TenantResponse? = null
    // Bit 0 covers tenantId and bit 1 covers name; a bit stays set while its member is unseen.
    var mask0 = -1
    var tenantId: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tenantId = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, so that null overrides the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both bits were cleared; for {"name":"x"} the mask ends as 0xfffffffd, so
    // this check fails and tenantId takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TenantResponse(
          tenantId = tenantId,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
          TenantResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to ignore in favour of declared
      // defaults; the last argument fills the marker parameter.
      result = localConstructor.newInstance(
          tenantId,
          name,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: TenantResponse?) {
    // A null value throws; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value.tenantId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
