/*
 * Fleet card registration body; the funding provider name defaults to p97Fleet.
 */
package com.p97.wallets.data.request

data class RegisterFleetCardRequest(
    val registrationId: String?,
    val encryptedCardData: EncryptionBlock,
    val kountSessionId: String?,
    val fundingProviderName: String = "p97Fleet",
)
