package com.p97.loyalty.data.network.request

/**
 * The phone number without country code or formatting.
 */
data class CheckRegisteredByPhoneData(val phoneNumber: String)
