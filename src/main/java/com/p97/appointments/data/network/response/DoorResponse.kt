/*
 * Holds one door from a network response, with optional name fields.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoorResponse(
    val partnerDoorId: String? = null,
    val name: String? = null
)
