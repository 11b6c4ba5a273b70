/*
 * Moshi-mapped item line; each field defaults to null when missing from the JSON.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadItemResponse(
    val lineLoadItemId: Long?=null,
    val itemCode: String?=null,
    val itemDescription: String?=null,
    val quantity: Int?=null,
)
