package com.p97.loyalty.data.network.response

/**
 * The number of the KRS card that the enrollment created.
 */
data class KRSRegisterResponse(val cardnumber: String? = null)
