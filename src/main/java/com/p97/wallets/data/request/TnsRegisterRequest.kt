package com.p97.wallets.data.request

/**
 * A card on file: the card number travels RSA-encrypted, with its first six and last four digits
 * in the clear.
 */
data class TnsRegisterRequest(
    val cvv: String?,
    val encryptedCardNumber: String,
    val expiryDate: String,
    val leadingDigits: String,
    val trailingDigits: String,
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val kountSessionId: String?,
)
