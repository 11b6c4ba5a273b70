/*
 * Moshi-mapped partner record; every field defaults to null when its key is missing.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadPartnerResponse(
    val loadPartnerId: Long?=null,
    val name: String?=null,
    val partnerType: String?=null,
    val partnerId: String?=null
)
