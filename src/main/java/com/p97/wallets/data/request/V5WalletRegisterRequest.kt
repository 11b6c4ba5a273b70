package com.p97.wallets.data.request

/**
 * A card registered through v5: its data travels as an RSA-encrypted block. cardType tells a
 * gift card ("GIFT") from a credit card ("CREDIT").
 */
data class V5WalletRegisterRequest(
    val registrationType: String? = null,
    val registrationId: String? = null,
    val cardType: String? = null,
    val encryptedCardData: EncryptionBlock,
    val kountSessionId: String? = null,
)
