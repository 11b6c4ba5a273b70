/*
 * Plain loyalty card request data with defaults of an empty card id and a new SecurityData.
 */
package com.p97.wallets.data.request

import com.p97.network.data.request.SecurityData

data class LoyaltyCard(
    var loyaltyProgramId: String? = null,
    val loyaltyCardId: String = "",
    val securityData:SecurityData = SecurityData()
)
