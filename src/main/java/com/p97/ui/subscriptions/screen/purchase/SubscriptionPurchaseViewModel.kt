/*
 * Drives the purchase screen for one subscription tier, built from navigation arguments read out
 * of the SavedStateHandle. The screen sends events through obtainEvent into a shared flow, and a
 * single collector started in init handles them one at a time in arrival order. InitWallets loads
 * the payment wallet into walletViewState, and PurchaseSubscription uses that wallet to create the
 * subscriber. Success is reported to the screen as a one-off effect on effectFlow, while failures
 * go through onDoneError.
 */
package com.p97.ui.subscriptions.screen.purchase

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.subscriptions.domain.usecase.CreateSubscriberUseCase
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.subscriptions.mapper.toUiModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.walletui.compose.WalletViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

const val subscriptionArg = "subscription"
const val tierArg = "tier"

class SubscriptionPurchaseViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val createSubscriberUseCase: CreateSubscriberUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
    private val walletsRepository: WalletsRepository,
) : ComposeBaseViewModel(application) {

    private val args = SubscriptionPurchaseArgs(savedStateHandle)

    /**
     * Compose state that the screen reads, built once from the arguments; the tier's mapping is
     * given the subscription's taxMethod.
     */
    var uiState by mutableStateOf(
        SubscriptionPurchaseViewState(
            subscription = args.subscription.toUiModel(),
            tier = args.tier.toUiModel(false, args.subscription.taxMethod)
        )
    )
        private set

    var walletViewState by mutableStateOf(WalletViewState())
        private set

    /**
     * Neither flow has replay, so an event or effect is delivered only to collectors already
     * subscribed.
     */
    private val eventFlow = MutableSharedFlow<SubscriptionPurchaseEvent>()
    private val _effectFlow = MutableSharedFlow<SubscriptionPurchaseEffect>()
    val effectFlow: SharedFlow<SubscriptionPurchaseEffect> = _effectFlow

    init {
        handleEvents()
    }

    /**
     * Because collect handles each event to completion before taking the next, a purchase queued
     * behind InitWallets runs only after the wallet has loaded.
     */
    private fun handleEvents() = launchInBackground {
        eventFlow.collect { event ->
            when (event) {
                is SubscriptionPurchaseEvent.InitWallets -> initWallets(event.selectedWallet)
                is SubscriptionPurchaseEvent.PurchaseSubscription -> createSubscriber()
                is SubscriptionPurchaseEvent.ClearError -> clearError()
            }
        }
    }

    private suspend fun initWallets(selectedWallet: Wallet?) {
        setWalletLoading(true)

        val preferredWalletId = resolvePreferredSourceId(
            selectedWallet = selectedWallet,
            currentWallet = walletViewState.wallet
        )

        // On success the loaded wallet replaces any earlier one and loading is cleared in the same
        // copy.
        when (val walletsResultWrapper = getWalletByIdUseCase(preferredWalletId, true, true)) {
            is ResultWrapper.Success -> {
                walletViewState = walletViewState.copy(
                    wallet = walletsResultWrapper.data,
                    loading = false
                )
            }
            is ResultWrapper.Error -> {
                // On error the previous wallet, if any, stays in walletViewState; only the loading
                // flag is reset.
                onDoneError(walletsResultWrapper.message)
                setWalletLoading(false)
            }
        }
    }

    private fun setWalletLoading(isLoading: Boolean) {
        walletViewState = walletViewState.copy(loading = isLoading)
    }

    // Selected wallet first, then the current one, then the preference stored in the repository.
    private suspend fun resolvePreferredSourceId(
        selectedWallet: Wallet?,
        currentWallet: Wallet?,
    ): Int? {
        // For example, with no newly selected wallet but one already loaded, that wallet's source
        // id is reused, so a reload keeps the current choice.
        return when {
            selectedWallet != null -> selectedWallet.userPaymentSourceId
            currentWallet != null -> currentWallet.userPaymentSourceId
            else -> getPreferredWalletIdFromRepo()
        }
    }

    /**
     * Yields an id only when the repository call succeeds and a preference has actually been set;
     * a failed call or an unset preference both give null.
     */
    private suspend fun getPreferredWalletIdFromRepo(): Int? {
        val preferredWallet = walletsRepository.getPreferredWallet()
        if (preferredWallet.status == Status.SUCCESS) {
            val data = preferredWallet.data
            if (data != null && data.isPreferenceSet) {
                return data.userPaymentSourceId
            }
        }
        return null
    }

    private suspend fun createSubscriber() {
        // Without a loaded wallet the purchase event is dropped with no loading change or error.
        val wallet = walletViewState.wallet ?: return

        setLoading(true)

        val userId = getUserIdUseCase() ?: ""
        // The plan comes from the tier chosen on entry, and the payment type and source both come
        // from the wallet currently shown.
        val planId = uiState.tier.detailsId
        val walletTypeId = wallet.getWalletType().typeId
        val sourceId = wallet.userPaymentSourceId

        when (val result = createSubscriberUseCase(userId, planId, walletTypeId, sourceId)) {
            is ResultWrapper.Success -> {
                // The effect carries the original domain objects kept in the UI models rather than
                // the mapped UI models.
                _effectFlow.emit(
                    SubscriptionPurchaseEffect.PaymentSuccess(
                        uiState.subscription.original,
                        uiState.tier.original,
                    )
                )
            }
            is ResultWrapper.Error -> {
                onDoneError(result.message)
            }
        }
    }

    /**
     * Each call launches its own coroutine, so the caller never waits for the emit, which suspends
     * until the collector takes the event.
     */
    fun obtainEvent(event: SubscriptionPurchaseEvent) = launchInBackground {
        eventFlow.emit(event)
    }
}
