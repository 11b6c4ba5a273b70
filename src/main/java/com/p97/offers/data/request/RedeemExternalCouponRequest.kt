/*
 * Asks to add or remove an external coupon for a loyalty card; Moshi writes the action as "add" or
 * "remove".
 */
package com.p97.offers.data.request

import com.squareup.moshi.Json

data class RedeemExternalCouponRequest(
    val loyaltyProgramId: String,
    val loyaltyCardId: String,
    val offerId: String,
    val action: ActionType,
    val securityData: Any = Any()
) {
    enum class ActionType {
        @Json(name = "add") ADD,

        @Json(name = "remove") REMOVE
    }
}
