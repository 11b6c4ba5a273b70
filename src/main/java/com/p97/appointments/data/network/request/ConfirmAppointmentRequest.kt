package com.p97.appointments.data.network.request

import androidx.annotation.Keep

/**
 * The body of a confirmation: where the driver is when confirming, sent as the event's end
 * coordinates.
 */
@Keep
data class ConfirmAppointmentRequest(
    val endLat: Double?,
    val endLong: Double?
)
