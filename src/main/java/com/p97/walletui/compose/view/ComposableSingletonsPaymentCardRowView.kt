package com.p97.walletui.compose.view

import androidx.compose.runtime.Composable
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.compose.WalletViewState

// Sample content for PaymentCardRowView: no wallet, not loading
internal val paymentCardRowNotLoadingPreview: @Composable () -> Unit = {
    PaymentCardRowView(
        WalletViewState(loading = false),
        {},
        {},
    )
}

// Sample content for PaymentCardRowView: default state (loading)
internal val paymentCardRowLoadingPreview: @Composable () -> Unit = {
    PaymentCardRowView(
        WalletViewState(),
        {},
        {},
    )
}

// Sample content for PaymentCardRowView: a Visa card wallet
internal val paymentCardRowVisaPreview: @Composable () -> Unit = {
    PaymentCardRowView(
        WalletViewState(
            wallet = Wallet(
                fundingProviderName = "tns_cof",
                brandName = "Visa",
                lastFour = "1234",
            ),
            loading = false,
        ),
        {},
        {},
    )
}
