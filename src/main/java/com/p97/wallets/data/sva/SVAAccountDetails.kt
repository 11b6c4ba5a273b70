/*
 * Holds the account balance that the card info lookup returns, as a Double.
 */
package com.p97.wallets.data.sva

data class SVAAccountDetails(
    val balance: Double,
)
