package com.p97.wallets.data.request

/**
 * A PayPal or Venmo account that Braintree tokenized, registered as a digital wallet.
 */
data class RegisterDigitalWalletRequest(
    val registrationType: String,
    val registrationId: String,
    val walletType: String,
    val transactionTokenType: String,
    val transactionTokenSubType: String,
    val braintreeCardData: BraintreeCardData,
    val braintreeProviderData: BraintreeProviderData,
    val kountSessionId: String?,
)
