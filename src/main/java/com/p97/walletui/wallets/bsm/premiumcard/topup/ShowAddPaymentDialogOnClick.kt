/*
 * Click handler that opens the add-payment dialog by setting the shared flag to true, skipped
 * while the base state is loading.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.runtime.MutableState
import com.p97.ui.base.compose.ComposeBaseViewState

internal class ShowAddPaymentDialogOnClick(
    private val baseState: ComposeBaseViewState,
    private val showAddPaymentDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        if (!baseState.isLoading) {
            showAddPaymentDialog.value = true
        }
    }
}
