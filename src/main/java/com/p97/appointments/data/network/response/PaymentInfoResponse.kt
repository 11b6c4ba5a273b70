/*
 * Payment card details: a required cardType and a nullable lastFour.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInfoResponse(
    val cardType: String,
    val lastFour: String?
)
