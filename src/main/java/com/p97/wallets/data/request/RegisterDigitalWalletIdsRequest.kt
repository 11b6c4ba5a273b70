/*
 * Registration type, registration id and wallet type of a digital wallet.
 */
package com.p97.wallets.data.request

data class RegisterDigitalWalletIdsRequest(
    val registrationType: String,
    val registrationId: String,
    val walletType: String,
)
