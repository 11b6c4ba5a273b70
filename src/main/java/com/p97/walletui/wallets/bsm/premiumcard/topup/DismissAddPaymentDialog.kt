/*
 * Dismiss handler that hides the add-payment dialog by setting its shared visibility state to
 * false.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.runtime.MutableState

internal class DismissAddPaymentDialog(
    private val showAddPaymentDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showAddPaymentDialog.value = false
    }
}
