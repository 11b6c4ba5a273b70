/*
 * Converts DoorResponse to and from a JSON object with the keys partnerDoorId and name, reading
 * and writing both through one nullable String adapter. fromJson makes one pass over the object
 * and records in a bit mask which keys appeared. When both keys appeared it calls the constructor
 * directly. Otherwise it passes the mask to Kotlin's default-argument constructor, which it finds
 * by reflection once and keeps in constructorRef.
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
public class DoorResponseJsonAdapter(moshi: Moshi) : `JsonAdapter`<DoorResponse>() {
  private val options: `JsonReader`.`Options` = `JsonReader`.Options.of("partnerDoorId",
      "name")

  private val nullableStringAdapter: `JsonAdapter`<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "partnerDoorId")

  @Volatile
  private var constructorRef: `Constructor`<DoorResponse>? = null

  public override fun toString(): String {
    return buildString(34) {
      append("GeneratedJsonAdapter")
      append('(')
      append("DoorResponse")
      append(')')
    }
  }

  public override fun fromJson(reader: `JsonReader`): DoorResponse {
    var partnerDoorId: String? = null
    var name: String? = null
    // All bits start set, and reading a key clears its bit, so a bit that is still set marks a
    // parameter that must take its default.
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
          partnerDoorId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 gives 0xFFFFFFFC; for example, {"name":"A"} alone leaves 0xFFFFFFFD
    // and takes the reflective path.
    if (mask == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DoorResponse(
          partnerDoorId = partnerDoorId,
          name = name
      )
    }
    // The default-argument constructor takes both values, then the mask, then a marker slot passed
    // as null. Each parameter whose bit is still set gets its declared default instead of the null
    // local.
    val localConstructor: `Constructor`<DoorResponse> = this.constructorRef ?:
        DoorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Reflectively invoke the synthetic constructor that fills in the missing defaults
    return localConstructor.newInstance(
        partnerDoorId,
        name,
        mask,
        null
    )
  }

  public override fun toJson(writer: `JsonWriter`, value_: DoorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerDoorId")
    nullableStringAdapter.toJson(writer, value_.partnerDoorId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
