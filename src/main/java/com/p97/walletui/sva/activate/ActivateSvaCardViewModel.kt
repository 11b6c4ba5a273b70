/*
 * Runs a four-step gift card activation dialog where one positive and one negative button change
 * meaning with the current step held in the state flow. Positive clicks activate the card with the
 * install id (INITIAL to ACTIVATED), load the wallet by the returned payment source id (to
 * SET_DEFAULT), make it the preferred wallet (to ASK_REDEEM) and finally emit a redeem navigation.
 * Negative clicks skip the default step or leave for card details. The id and wallet fields carry
 * data between steps, so each step depends on the previous one having succeeded, and failures set
 * an error message without changing the step.
 */
package com.p97.walletui.sva.activate

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.common.utils.getInstallId
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.sva.SVACardsManager
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.walletui.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ActivateSvaCardViewModel(
    val app: Application,
    private val walletsRepository: WalletsRepository,
    private val accountManager: SVACardsManager,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
) : MvvmViewModel(app) {

    private val _state = MutableStateFlow(ActivationState())
    val state: StateFlow<ActivationState> = _state

    /**
     * With no replay or buffer, an action emitted while nothing collects is dropped, so the screen
     * must already be collecting when the last step's buttons are pressed.
     */
    private val _navigationAction = MutableSharedFlow<NavigationAction>()
    val navigationAction: SharedFlow<NavigationAction> = _navigationAction

    private var userPaymentSourceId: Int? = null
    private var wallet: Wallet? = null

    data class ActivationState(
        val isLoading: Boolean = false,
        val step: Step = Step.INITIAL,
        val errorMessage: String? = null,
    ) {
        enum class Step { INITIAL, ACTIVATED, SET_DEFAULT, ASK_REDEEM }
    }

    sealed class NavigationAction {
        class OpenCardDetails(val wallet: Wallet) : NavigationAction()
        class OpenRedeemGiftCard(val wallet: Wallet) : NavigationAction()
    }

    fun onPositiveButtonClick() {
        when (_state.value.step) {
            ActivationState.Step.INITIAL -> activateGiftCard()
            ActivationState.Step.ACTIVATED -> proceedToSetDefaultCard()
            ActivationState.Step.SET_DEFAULT -> setAsDefaultCard()
            ActivationState.Step.ASK_REDEEM -> openRedeem()
        }
    }

    fun onNegativeButtonClick() {
        when (_state.value.step) {
            // The negative button does nothing until the wallet has been loaded.
            ActivationState.Step.INITIAL,
            ActivationState.Step.ACTIVATED -> Unit

            ActivationState.Step.SET_DEFAULT -> proceedToAskRedeem()
            ActivationState.Step.ASK_REDEEM -> openCardDetails()
        }
    }

    private fun proceedToAskRedeem() {
        // The wallet is set only by a successful proceedToSetDefaultCard; without it the step
        // stays and the generic error is shown.
        wallet?.let { _state.value = _state.value.copy(step = ActivationState.Step.ASK_REDEEM) }
            ?: showGenericError()
    }

    private fun openCardDetails() = viewModelScope.launch {
        wallet?.let { _navigationAction.emit(NavigationAction.OpenCardDetails(it)) }
            ?: showGenericError()
    }

    private fun openRedeem() = viewModelScope.launch {
        wallet?.let { _navigationAction.emit(NavigationAction.OpenRedeemGiftCard(it)) }
            ?: showGenericError()
    }

    private fun proceedToSetDefaultCard() = viewModelScope.launch {
        _state.value = _state.value.copy(isLoading = true)
        // If activation never stored an id, result is null and the null branch shows the generic
        // error.
        val result = userPaymentSourceId?.let { getWalletByIdUseCase(it, useCache = false) }

        when (result) {
            is ResultWrapper.Success -> {
                wallet = result.data
                _state.value = _state.value.copy(step = ActivationState.Step.SET_DEFAULT)
            }
            is ResultWrapper.Error -> {
                val errorMessage = result.message
                _state.value = _state.value.copy(errorMessage = errorMessage)
            }
            // This branch also catches any other ResultWrapper subtype, since the when has no
            // else.
            null -> showGenericError()
        }
        // Loading is cleared after every branch, so a failed load leaves the step at ACTIVATED and
        // the user can retry.
        _state.value = _state.value.copy(isLoading = false)
    }

    private fun setAsDefaultCard() = viewModelScope.launch {
        _state.value = _state.value.copy(isLoading = true)
        val currentWallet = wallet
        // This guard clears loading itself because the early return skips the final reset.
        if (currentWallet == null) {
            showGenericError()
            _state.value = _state.value.copy(isLoading = false)
            return@launch
        }

        val result = walletsRepository.setPreferredWallet(
            currentWallet.userPaymentSourceId,
            currentWallet.fundingProviderName
        )

        // Success needs both a SUCCESS status and non-null data; anything else goes to
        // handleError.
        if (result.status == Status.SUCCESS && result.data != null) {
            _state.value = _state.value.copy(step = ActivationState.Step.ASK_REDEEM)
        } else {
            handleError(result)
        }
        _state.value = _state.value.copy(isLoading = false)
    }

    private fun activateGiftCard() = viewModelScope.launch {
        _state.value = _state.value.copy(isLoading = true)
        val installId = app.getInstallId()
        val result = accountManager.activateSvaGiftCard(installId)

        // getOrNull yields null on failure, so a failed retry also clears an id stored by an
        // earlier attempt.
        userPaymentSourceId = result.getOrNull()

        if (result.isSuccess && userPaymentSourceId != null) {
            _state.value = _state.value.copy(step = ActivationState.Step.ACTIVATED)
        } else {
            // The generic text is used when the exception has no message, and also when activation
            // succeeded with a null id, where exceptionOrNull is null.
            val errorMessage = result.exceptionOrNull()?.message
                ?: R.string.pzv5_error_something_went_wrong.localized()
            _state.value = _state.value.copy(errorMessage = errorMessage)
        }
        _state.value = _state.value.copy(isLoading = false)
    }

    private fun showGenericError() {
        _state.value =
            _state.value.copy(errorMessage = R.string.pzv5_error_something_went_wrong.localized())
    }

    private fun <T> handleError(resource: Resource<out T>) {
        // The resource's errorKey is turned into text with localized, falling back to the generic
        // message when there is no key.
        val errorMessage =
            resource.errorKey?.localized() ?: R.string.pzv5_error_something_went_wrong.localized()
        _state.value = _state.value.copy(errorMessage = errorMessage)
    }
}
