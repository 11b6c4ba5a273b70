/*
 * JSON model with two optional strings, both defaulting to null.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrailerResponse(
    val name: String? = null,
    val trailerNumber: String? = null
)
