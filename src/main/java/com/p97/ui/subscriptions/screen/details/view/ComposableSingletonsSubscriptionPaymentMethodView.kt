package com.p97.ui.subscriptions.screen.details.view

import androidx.compose.runtime.Composable
import com.p97.wallets.data.response.Wallet

/**
 * Fixed sample states of the payment method view: loading, a card wallet, and no wallet. Every
 * click handler is empty.
 */
object ComposableSingletonsSubscriptionPaymentMethodView {

    internal val lambda1243138592: @Composable () -> Unit =
        {
            SubscriptionPaymentMethodView(
                viewState = SubscriptionPaymentMethodViewState(
                    wallet = null,
                    loading = true,
                ),
                onUpdatePaymentMethodClick = {},
            )
        }

    /**
     * Card wallet ending in 1234, shown after loading has finished.
     */
    internal val lambda1298141522: @Composable () -> Unit =
        {
            SubscriptionPaymentMethodView(
                viewState = SubscriptionPaymentMethodViewState(
                    wallet = Wallet(
                        cardLast4Digits = "1234",
                        card = "Visa",
                        verificationMethod = "tns_cof"
                    ),
                    loading = false
                ),
                onUpdatePaymentMethodClick = { },
            )
        }

    /**
     * Not loading with a null wallet is the no-payment-method case.
     */
    internal val lambda1478371830: @Composable () -> Unit =
        {
            SubscriptionPaymentMethodView(
                viewState = SubscriptionPaymentMethodViewState(
                    wallet = null,
                    loading = false
                ),
                onUpdatePaymentMethodClick = { },
            )
        }
}
