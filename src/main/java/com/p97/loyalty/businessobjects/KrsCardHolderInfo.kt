package com.p97.loyalty.businessobjects

import com.squareup.moshi.JsonClass

/**
 * The KRS card holder kept on the device (LoyaltyDataManager, KRSDataManager). Moshi writes and
 * reads it through KrsCardHolderInfoJsonAdapter; pinCode holds the encrypted PIN.
 */
@JsonClass(generateAdapter = true)
data class KrsCardHolderInfo(
    val lastName: String? = null,
    var cardNumber: String? = null,
    val pinCode: String? = null
)
