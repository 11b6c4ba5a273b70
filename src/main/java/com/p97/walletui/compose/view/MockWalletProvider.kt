package com.p97.walletui.compose.view

import com.p97.wallets.data.response.Wallet

/**
 * A sample card for the previews of the wallet views.
 */
internal object MockWalletProvider {
    val sampleWallet = Wallet(userPaymentSourceId = 1, brandName = "Visa", lastFour = "1111", fundingProviderName = "visa")
}
