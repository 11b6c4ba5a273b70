/*
 * Holds the form state for redeeming a stored-value gift card into the wallet given by the
 * navigation arguments. Card number and PIN edits are copied into a private state flow, and the
 * public state flow adds an isFilled flag derived from those two fields. Redeeming sets loading,
 * sends the card number, PIN, install id and the wallet's payment source id to SVACardsManager,
 * then records success or an error message and clears loading.
 */
package com.p97.walletui.sva.redeem

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.utils.getInstallId
import com.p97.common.utils.isNotNullOrEmpty
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.base.viewmodel.navArgs
import com.p97.walletui.R
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.sva.SVACardsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RedeemSvaGiftCardViewModel(
    val app: Application,
    private val accountManager: SVACardsManager,
) : MvvmViewModel(app) {

    /**
     * Resolved from navigation arguments on first use, which is the first redeem tap.
     */
    private val wallet: Wallet by lazy {
        navArgs<RedeemSvaGiftCardFragmentArgs>().value.wallet
    }

    private val _state = MutableStateFlow(RedeemCardState())

    fun redeemGiftCardClicked() = viewModelScope.launch {
        // Loading is set first, so the snapshot below holds the latest card number and PIN.
        _state.value = _state.value.copy(isLoading = true)
        val state = _state.value
        val installId = app.getInstallId()
        // A failure without a message falls back to the localized generic error text.
        accountManager.redeemSvaGiftCard(
            state.cardNumber,
            state.pin,
            installId,
            wallet.userPaymentSourceId
        ).fold(
            onSuccess = {
                _state.value = _state.value.copy(isSuccess = true)
            },
            onFailure = {
                _state.value = _state.value.copy(
                    error = RedeemCardState.Error(
                        message = it.message
                            ?: R.string.pzv5_error_something_went_wrong.localized()
                    )
                )
            }
        )
        // Runs after either branch, so loading ends on both success and failure.
        _state.value = _state.value.copy(isLoading = false)
    }

    fun onCardNumberChanged(cardNumber: String) {
        _state.value = _state.value.copy(cardNumber = cardNumber)
    }

    fun onPinChanged(pin: String) {
        _state.value = _state.value.copy(pin = pin)
    }

    fun isFilled(cardNumber: String, pin: String): Boolean {
        return cardNumber.isNotNullOrEmpty() && pin.isNotNullOrEmpty()
    }

    fun clearError() {
        _state.value = _state.value.copy(error = null)
    }

    data class RedeemCardState(
        val cardNumber: String = "",
        val pin: String = "",
        val isLoading: Boolean = false,
        val isFilled: Boolean = false,
        val isSuccess: Boolean = false,
        val error: Error? = null
    ) {
        data class Error(val message: String)
    }

    /**
     * isFilled is recomputed on each emission, so the value stored in _state keeps its default
     * false; for example "1234" with an empty PIN gives false.
     */
    val state: Flow<RedeemCardState> = _state.map {
        it.copy(
            isFilled = isFilled(it.cardNumber, it.pin)
        )
    }
}
