/*
 * Converts UserResponse to and from JSON using Moshi. fromJson fills five nullable locals as
 * members arrive, skipping unknown names. It passes them straight to the constructor, so an absent
 * member and an explicit JSON null both become null. No mask or reflection is needed because the
 * class declares no defaults. toJson writes the members in a fixed order.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserResponse>() {
  /**
   * selectName maps these names to 0 through 4, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userFirstName",
      "userLastName", "phoneNumber", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * The capacity 34 equals the length of "GeneratedJsonAdapter(UserResponse)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserResponse {
    var userId: String? = null
    var userFirstName: String? = null
    var userLastName: String? = null
    var phoneNumber: String? = null
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence is kept.
      when (reader.selectName(options)) {
        0 -> userId = nullableStringAdapter.fromJson(reader)
        1 -> userFirstName = nullableStringAdapter.fromJson(reader)
        2 -> userLastName = nullableStringAdapter.fromJson(reader)
        3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any member missing from the JSON stays null here instead of causing an error.
    return UserResponse(
        userId = userId,
        userFirstName = userFirstName,
        userLastName = userLastName,
        phoneNumber = phoneNumber,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value: UserResponse?) {
    // Only a non-null UserResponse is accepted; nullable output needs nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null members are emitted as JSON null or omitted, depending on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("userFirstName")
    nullableStringAdapter.toJson(writer, value.userFirstName)
    writer.name("userLastName")
    nullableStringAdapter.toJson(writer, value.userLastName)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
