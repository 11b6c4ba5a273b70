/*
 * Plain value holder for a card number, a balance-support flag and a balance.
 */
package com.p97.loyalty.data.network.response

data class FisCardInfo(
    val cardNumber: String? = null,
    val isSupportBalance: Boolean = false,
    val balance: Long = 0,
)
