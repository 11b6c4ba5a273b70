/*
 * Click handler that runs the choose-card callback only while the base view state is not loading.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import com.p97.ui.base.compose.ComposeBaseViewState

internal class ChooseCardOnClick(
    private val baseState: ComposeBaseViewState,
    private val onChooseCardClicked: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (!baseState.isLoading) {
            onChooseCardClicked()
        }
    }
}
