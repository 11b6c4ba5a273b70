/*
 * Chooses which public-key endpoint to call from the card type and returns that call's wrapped
 * result.
 */
package com.p97.wallets.data

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.wallets.data.response.WalletPublicKeyResponse

internal suspend fun WalletsRepository.fetchWalletPublicKey(cardType: String):
        BaseRequestResult<WalletPublicKeyResponse> {
    // Matching is exact and case-sensitive: only "p97Fleet" or "p97token" reach the v5 endpoint,
    // while any other value, e.g. "P97TOKEN", goes to the TNS key endpoint.
    return if (cardType == "p97Fleet" || cardType == "p97token")
        apiServices.v5GetWalletPublicKey()
    else apiServices.getTnsPublicKey()
}
