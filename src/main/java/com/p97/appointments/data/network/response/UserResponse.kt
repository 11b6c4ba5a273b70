/*
 * All properties are nullable but have no defaults, so every constructor argument must be
 * supplied.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
    val userId: String?,
    val userFirstName: String?,
    val userLastName: String?,
    val phoneNumber: String?,
    val email: String?
)
