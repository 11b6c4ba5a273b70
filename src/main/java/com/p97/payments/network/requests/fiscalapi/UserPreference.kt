/*
 * Holds two optional receipt preferences, each defaulting to null when omitted.
 */
package com.p97.payments.network.requests.fiscalapi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPreference(

  val receiptPreference: String? = null,

  val emailReceiptPreference: Boolean? = null
)
