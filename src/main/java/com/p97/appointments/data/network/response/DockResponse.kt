/*
 * Holds one dock from a network response, with optional name fields.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DockResponse(
    val partnerDockId: String? = null,
    val name: String? = null
)
