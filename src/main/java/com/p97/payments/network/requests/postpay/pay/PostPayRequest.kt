package com.p97.payments.network.requests.postpay.pay

import com.p97.payments.network.requests.WalletRequest

/**
 * Pays for a fueling claimed at the pump after the fact.
 */
data class PostPayRequest(
    val claimId: String,
    val walletRequest: List<WalletRequest>,
    val ageVerificationAnswer: String? = null,
    val promptAnswerList: PromptAnswerList?,
    val currencyCode: String?,
    val transactionId: String,
)
