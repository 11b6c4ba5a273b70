package com.p97.wallets.data.request

data class RegisterDigitalWalletRequest2(
    val registrationType: String,
    val registrationId: String,
    val walletType: String,
)
