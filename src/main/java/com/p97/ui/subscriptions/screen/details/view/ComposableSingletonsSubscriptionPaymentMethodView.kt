/*
 * Preview content for the payment method section, one lambda for each visual case: loading, a
 * filled card wallet, and no wallet. Each lambda calls SubscriptionPaymentMethodView with fixed
 * state and an empty click handler, so previews need no view model.
 */
package com.p97.ui.subscriptions.screen.details.view

import androidx.compose.runtime.Composable
import com.p97.wallets.data.response.Wallet

object ComposableSingletonsSubscriptionPaymentMethodView {

    /**
     * Loading with no wallet shows the section before the lookup has finished.
     */
    internal val loadingPreview: @Composable () -> Unit =
        {
            SubscriptionPaymentMethodView(
                state = SubscriptionPaymentMethodViewState(
                    wallet = null,
                    loading = true,
                ),
                onChooseCardClick = {},
            )
        }

    /**
     * A settled state with a sample card supplies the last four digits, the brand and a funding
     * provider value.
     */
    internal val cardWalletPreview: @Composable () -> Unit =
        {
            SubscriptionPaymentMethodView(
                state = SubscriptionPaymentMethodViewState(
                    wallet = Wallet(
                        lastFour = "1234",
                        brandName = "Visa",
                        fundingProviderName = "tns_cof"
                    ),
                    loading = false
                ),
                onChooseCardClick = { },
            )
        }

    /**
     * A settled state with no wallet shows the empty case.
     */
    internal val noWalletPreview: @Composable () -> Unit =
        {
            SubscriptionPaymentMethodView(
                state = SubscriptionPaymentMethodViewState(
                    wallet = null,
                    loading = false
                ),
                onChooseCardClick = { },
            )
        }
}
