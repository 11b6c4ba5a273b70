/*
 * Synchrony registration body holding only the encrypted card data.
 */
package com.p97.wallets.data.request

data class SynchronyRegisterRequestData(val encryptedCardData: EncryptionBlock)
