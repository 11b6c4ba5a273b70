/*
 * Fleet card registration carrying the encrypted card data; the funding provider defaults to
 * p97Fleet and the other fields to null.
 */
package com.p97.wallets.data.request

data class RegisterCapstoneFleetCardRequest(
    val deviceId: String? = null,
    val referenceNumber: String? = null,
    val encryptionBlock: EncryptionBlock,
    val providerSpecificData: CapstoneFleetProviderData? = null,
    val sessionId: String? = null,
    val fundingProviderName: String = "p97Fleet",
)
