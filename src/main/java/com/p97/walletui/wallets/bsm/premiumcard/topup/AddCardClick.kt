/*
 * Click handler that hides the add-payment dialog and then runs the add-card callback.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.runtime.MutableState

internal class AddCardClick(
    private val showAddPaymentDialog: MutableState<Boolean>,
    private val onAddCardClicked: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        showAddPaymentDialog.value = false
        onAddCardClicked()
    }
}
