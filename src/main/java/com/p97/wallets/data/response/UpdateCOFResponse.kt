/*
 * Carries the nullable payment source id and reason code from an update response.
 */
package com.p97.wallets.data.response

data class UpdateCOFResponse(
    val userPaymentSourceId: Int?,
    val reasonCode: String?,
)
