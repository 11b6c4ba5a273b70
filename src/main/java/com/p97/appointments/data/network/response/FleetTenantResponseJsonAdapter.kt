/*
 * Maps FleetTenantResponse to and from a JSON object with the keys tenantId and name, both handled
 * by a single nullable String adapter. fromJson scans the keys and skips unknown ones. Each key it
 * recognizes clears one bit of a mask. If both keys were seen it builds the object directly;
 * otherwise the mask goes to the default-argument constructor, which it looks up reflectively and
 * stores in constructorRef for later calls.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
                  names = ["ReturnUnit", "NAME_SHADOWING", "DEPRECATION"],
)
public class FleetTenantResponseJsonAdapter(moshi: Moshi) :
    `JsonAdapter`<FleetTenantResponse>() {
  /**
   * The order of these keys fixes the index that selectName returns: 0 for tenantId, 1 for name,
   * and -1 for any other key.
   */
  private val options: `JsonReader`.`Options` = `JsonReader`.Options.of("tenantId", "name")

  private val nullableStringAdapter: `JsonAdapter`<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "tenantId")

  @Volatile
  private var constructorRef: `Constructor`<FleetTenantResponse>? = null

  public override fun toString(): String {
    return buildString(41) {
      append("GeneratedJsonAdapter")
      append('(')
      append("FleetTenantResponse")
      append(')')
    }
  }

  public override fun fromJson(reader: `JsonReader`): FleetTenantResponse {
    var tenantId: String? = null
    var name: String? = null
    // Starts at -1, so every bit is set; bit 0 stands for tenantId and bit 1 for name.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tenantId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // The value 0xFFFFFFFC means both bits were cleared. An empty object {} leaves the mask at -1,
    // so both fields take their defaults through reflection.
    if (mask == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FleetTenantResponse(
          tenantId = tenantId,
          name = name
      )
    }
    // The lookup runs only while constructorRef is null. Its parameter list must match the data
    // class fields in order, followed by the Int mask and the marker type.
    val localConstructor: `Constructor`<FleetTenantResponse> = this.constructorRef ?:
        FleetTenantResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Reflectively invoke the synthetic constructor that fills in the missing defaults
    return localConstructor.newInstance(
        tenantId,
        name,
        mask,
        null
    )
  }

  public override fun toJson(writer: `JsonWriter`, value_: FleetTenantResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value_.tenantId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
