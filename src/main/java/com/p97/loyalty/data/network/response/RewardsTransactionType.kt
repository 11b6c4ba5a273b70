/*
 * Kinds of rewards transactions, which Moshi maps from "amountEarned" and "fuelSavings".
 */
package com.p97.loyalty.data.network.response

import com.squareup.moshi.Json

enum class RewardsTransactionType {
    @Json(name =  "amountEarned")
    AMOUNT_EARNED,
    @Json(name =  "fuelSavings")
    FUEL_SAVINGS
}
