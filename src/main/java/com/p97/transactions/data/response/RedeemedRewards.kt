/*
 * Holds an optional redeemed amount, null when not supplied.
 */
package com.p97.transactions.data.response

data class RedeemedRewards(
    val amount: Double? = null,
)
