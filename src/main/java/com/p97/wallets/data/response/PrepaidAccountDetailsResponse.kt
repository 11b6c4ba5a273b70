/*
 * Plain holder for a prepaid account's nullable balance, card id and terms map.
 */
package com.p97.wallets.data.response

data class PrepaidAccountDetailsResponse(
    val balanceAmount: Float?,
    val cardId: String?,
    val termsAndConditions: Map<String, String>?
)
