/*
 * Public key string returned by the wallet service.
 */
package com.p97.wallets.data.response

data class WalletPublicKeyResponse(val publicKey: String)
