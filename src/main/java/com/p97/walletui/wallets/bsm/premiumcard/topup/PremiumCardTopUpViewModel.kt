/*
 * Runs a premium card top-up screen. It shows the card balance, checks the amount the user enters,
 * picks the wallet that pays, and sends the top-up to the loyalty repository. UI actions enter
 * through obtainEvent, which emits them onto a shared flow; one collector started in init handles
 * each event by its type. Screen data lives in viewState and the chosen wallet in walletViewState.
 * TopUpStarted reads the wallet, so a top-up only goes ahead after InitWallets has set one. If the
 * wallet needs a PIN, onCheckPasscode fires, and the top-up starts once the passcode repository
 * reports a result that comes with a pass token.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PremiumCardTopUpViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val walletsRepository: WalletsRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val passcodeRepository: PasscodeRepository
) : ComposeBaseViewModel(application) {

    // Backend error keys of a failed top-up mapped to their error titles
    private val topUpErrorKeys = mapOf(
        "unsuccessful_reload" to R.string.pzv5_unsuccessful_reload_error_title,
        "unsuccessful_reload_failed_refund" to R.string.pzv5_reload_refund_failed_error_title,
        "try_different_card" to R.string.pzv5_reload_using_different_card_error_title
    )

    /**
     * The card and loyalty program id are read once from saved state and stay fixed for the life
     * of the view model.
     */
    private val cardArgs = PremiumCardTopUpArgs(savedStateHandle)
    private val premiumCard = cardArgs.card
    private val loyaltyProgramId = cardArgs.loyaltyProgramId

    /**
     * Each preset pairs a display label with its amount as text. The list goes into the initial
     * view state.
     */
    private val presets = listOf(
        TopUpPreset(
            "B$10",
            "10"
        ),
        TopUpPreset(
            "B$20",
            "20"
        ),
        TopUpPreset(
            "B$50",
            "50"
        )
    )

    /**
     * This flow has no replay, so an event emitted while nothing collects is lost. The collector
     * is launched in init before ShowBalance is emitted.
     */
    private val eventFlow = MutableSharedFlow<PremiumCardTopUpEvent>()

    private val _viewState = MutableStateFlow(
        PremiumCardTopUpViewState(topUpPresets = presets)
    )
    val viewState = _viewState.asStateFlow()
    private val _walletViewState = MutableStateFlow(WalletViewState())

    internal val walletViewState = _walletViewState.asStateFlow()
    private val _onCheckPasscode = MutableSharedFlow<Unit>()
    internal val onCheckPasscode = _onCheckPasscode.asSharedFlow()

    init {
        viewModelScope.launch {
            eventFlow.collect {
                when (it) {
                    is PremiumCardTopUpEvent.ShowBalance -> _viewState.update { state -> state.copy(cardBalance = it.cardBalance) }
                    is PremiumCardTopUpEvent.InitWallets -> initWallets(it.selectedWallet)
                    is PremiumCardTopUpEvent.TopUpAmountChanged -> onTopUpAmountChanged(it)
                    is PremiumCardTopUpEvent.TopUpStarted -> {
                        // A null wallet, or a pinRequired of false or null, skips the passcode
                        // step. With no wallet at all, updateBalance returns without calling the
                        // repository.
                        if (walletViewState.value.wallet?.pinRequired == true)
                            _onCheckPasscode.emit(Unit)
                        else
                            updateBalance()
                    }

                    is PremiumCardTopUpEvent.TopUpErrorClicked -> {
                        // Dismissing the error clears the flag and blanks both texts.
                        _viewState.update { state -> state.copy(isTopUpError = false, topUpErrorTitle = "", topUpErrorMessage = "") }
                    }
                }
            }
        }

        viewModelScope.launch {
            // Each actionResult emission that has a non-null passToken starts a top-up with that
            // token. Emissions without a token are ignored.
            passcodeRepository.actionResult.asFlow().collect {
                passcodeRepository.passToken?.let {
                    updateBalance(it)
                }
            }
        }

        // The balance label joins the card currency and its balance value with +.
        obtainEvent(PremiumCardTopUpEvent.ShowBalance(premiumCard.currency + premiumCard.cmsAmountBalance))
    }

    /**
     * Each event gets its own coroutine, and the returned Job belongs to it.
     */
    fun obtainEvent(event: PremiumCardTopUpEvent) = viewModelScope.launch { eventFlow.emit(event) }


    /**
     * User has entered topup amount. Check whether it's within limits
     */
    fun onTopUpAmountChanged(event: PremiumCardTopUpEvent.TopUpAmountChanged) {
        // The limits are inclusive. "1" and "500" pass. "0.99", "500.01" and text that does not
        // parse, such as "" or "abc", get the limit error.
        val validationError = try {
            val topUpAmount = event.topUpAmount.toDouble()

            if (topUpAmount < 1.0 || topUpAmount > 500.0) R.string.pzv5_top_up_limit_error.localized() else null
        } catch (e: NumberFormatException) {
            R.string.pzv5_top_up_limit_error.localized()
        }

        _viewState.update {
            // The raw text is stored whether or not it is valid, so the field keeps what was
            // typed. A null error means the amount is within limits.
            it.copy(topUpAmount = event.topUpAmount, topUpAmountError = validationError)
        }
    }

    private fun initWallets(selectedWallet: Wallet?) = launchInBackground {
        _walletViewState.update { it.copy(loading = true) }
        val current = walletViewState.value.wallet
        val walletListResource = walletsRepository.getWallets(true)
        if (walletListResource.status == Status.SUCCESS && walletListResource.data != null) {
            // The wallet is chosen in this order: an explicit selection, then the wallet already
            // shown, then the preferred wallet, but only if a preference is set. Otherwise the id
            // is null.
            val id = when {
                selectedWallet != null -> selectedWallet.userPaymentSourceId
                current != null -> current.userPaymentSourceId
                else -> {
                    val preferredWallet = walletsRepository.getPreferredWallet()
                    if (preferredWallet.status == Status.SUCCESS && preferredWallet.data?.isPreferenceSet == true) {
                        preferredWallet.data?.userPaymentSourceId
                    } else {
                        null
                    }
                }
            }
            val newWallet =
                walletsRepository.getWalletById(id, walletListResource.data!!.wallets, true)
            // When no wallet in the list matches the id, the wallet is cleared. A later top-up
            // then stops at its wallet check.
            if (newWallet != null) {
                _walletViewState.update { it.copy(wallet = newWallet, loading = false) }
            } else {
                _walletViewState.update { it.copy(wallet = null, loading = false) }
            }
        } else {
            // If the list fails to load, the wallet already shown is kept and only loading is
            // turned off.
            onDoneError(walletListResource.message)
            _walletViewState.update { it.copy(loading = false) }
        }
    }

    private fun updateBalance(pinToken: String? = null) = launchInBackground {
        val wallet = walletViewState.value.wallet ?: return@launchInBackground
        setLoading(true)
        val loyaltyCard = loyaltyRepository.updatePaymentCardBalance(
            programId = loyaltyProgramId,
            cardNumber = premiumCard.cardNumber,
            amount = viewState.value.topUpAmount.toDouble(),
            fundingSource = wallet.fundingProviderName,
            userPaymentSourceId = wallet.userPaymentSourceId,
            pinToken = pinToken
        )
        if (loyaltyCard.status == Status.SUCCESS && loyaltyCard.data != null) {
            _viewState.update { it.copy(isTopUpSuccess = true) }
            setLoading(false)
        } else {
            // The backend error key picks the dialog title. For example, "try_different_card"
            // shows its own title with the shared reload message. An unknown or null key is handed
            // to onDoneError with the server message instead.
            val errorTitleId = topUpErrorKeys[loyaltyCard.errorKey]
            if (errorTitleId != null) {
                _viewState.update {
                    it.copy(
                        isTopUpError = true,
                        topUpErrorTitle = errorTitleId.localized(),
                        topUpErrorMessage = R.string.pzv5_unsuccessful_reload_error_message.localized()
                    )
                }
                setLoading(false)
            } else {
                onDoneError(loyaltyCard.message)
            }
        }
    }
}
