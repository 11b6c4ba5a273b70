/*
 * Drives the subscription details screen. On creation it starts an event loop and loads the
 * subscription named by the saved-state arguments, then answers UI events with cancel, re-enroll,
 * payment-method and wallet use cases. The screen sends events through obtainEvent into a shared
 * flow that a single coroutine handles in order. The screen observes three outputs: uiState for
 * the subscription, paymentMethodViewState for the wallet section, and effectFlow for dialogs and
 * refresh notices. After a successful change, the subscription is rebuilt locally from its
 * original model rather than reloaded.
 */
package com.p97.ui.subscriptions.screen.details

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.usecase.CancelSubscriptionUseCase
import com.p97.subscriptions.domain.usecase.GetActiveSubscriptionDetailsUseCase
import com.p97.subscriptions.domain.usecase.ReEnrollSubscriptionUseCase
import com.p97.subscriptions.domain.usecase.UpdateSubscriptionPaymentMethodUseCase
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.subscriptions.mapper.toUiModel
import com.p97.ui.subscriptions.screen.details.view.SubscriptionPaymentMethodViewState
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.WalletType
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

const val subscriptionArg = "subscription"

class SubscriptionDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val updatePaymentMethodUseCase: UpdateSubscriptionPaymentMethodUseCase,
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    private val reEnrollSubscriptionUseCase: ReEnrollSubscriptionUseCase,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
    private val getActiveSubscriptionDetailsUseCase: GetActiveSubscriptionDetailsUseCase,
) : ComposeBaseViewModel(application) {

    private val subscriptionArgs: SubscriptionDetailsArgs = SubscriptionDetailsArgs(savedStateHandle)

    /**
     * Compose state, so each replacement recomposes its readers; every event handler also reads
     * the current subscription from here and returns early while it is still null.
     */
    var uiState: SubscriptionDetailsViewState by mutableStateOf(
        SubscriptionDetailsViewState()
    )
        private set

    /**
     * Kept apart from uiState so the wallet section can load and fail on its own; its default
     * state has loading set to true until initWallets answers.
     */
    private val _paymentMethodViewState: MutableStateFlow<SubscriptionPaymentMethodViewState> =
        MutableStateFlow(SubscriptionPaymentMethodViewState())
    val paymentMethodViewState: StateFlow<SubscriptionPaymentMethodViewState> =
        _paymentMethodViewState

    /**
     * Neither shared flow replays, so an emission with no active collector is dropped, and emit
     * suspends until every current collector has taken the value.
     */
    private val eventFlow: MutableSharedFlow<SubscriptionDetailsEvent> = MutableSharedFlow()
    private val _effectFlow: MutableSharedFlow<SubscriptionDetailsEffect> = MutableSharedFlow()
    val effectFlow: SharedFlow<SubscriptionDetailsEffect> = _effectFlow

    /**
     * The event collector is launched before the load so that events sent through obtainEvent find
     * a subscriber.
     */
    init {
        handleEvents()
        loadSubscriptionDetails()
    }

    private fun handleEvents() = viewModelScope.launch {
        // Suspending handlers run inside collect, so a slow cancel, re-enroll or wallet update
        // holds back later events until it returns.
        eventFlow.collect {
            when (it) {
                SubscriptionDetailsEvent.CancelSubscription -> cancelSubscription()
                // The stored id is a String: "42" becomes 42, while a null or non-numeric id
                // becomes null and is still passed on.
                SubscriptionDetailsEvent.InitWallets -> initWallets(
                    uiState.subscription?.original?.userPaymentSourceId?.toIntOrNull()
                )

                SubscriptionDetailsEvent.ReEnrollSubscription -> reEnrollSubscription()
                is SubscriptionDetailsEvent.UpdateSelectedWallet -> updateSelectedWallet(it.wallet)
                SubscriptionDetailsEvent.RequestCancelSubscription -> _effectFlow.emit(
                    SubscriptionDetailsEffect.ShowCancelSubscriptionDialog
                )
            }
        }
    }

    /**
     * Not a suspend function, so the event loop carries on without waiting for the wallet lookup.
     */
    private fun initWallets(subscriptionPaymentSourceId: Int?) = launchInBackground {
        setWalletLoading(true)
        getWalletByIdUseCase.invoke(
            paymentSourceId = subscriptionPaymentSourceId,
            getFirstIfNotFound = true,
            useCache = true,
        ).run {
            when (this) {
                is ResultWrapper.Success -> {
                    // On success, the wallet and the cleared loading flag are written in a single
                    // copy; on error, the previous wallet is kept.
                    _paymentMethodViewState.value = _paymentMethodViewState.value.copy(
                        wallet = data,
                        loading = false
                    )
                }

                is ResultWrapper.Error -> {
                    onDoneError(message)
                    setWalletLoading(false)
                }
            }
        }
    }

    private fun setWalletLoading(isLoading: Boolean) {
        _paymentMethodViewState.value = _paymentMethodViewState.value.copy(loading = isLoading)
    }

    private suspend fun updateSelectedWallet(wallet: Wallet) {
        // Wallet changes are rejected with a dialog before any equality check, so even the current
        // wallet raises it if its type is unsupported.
        val subscription = uiState.subscription ?: return
        // Only card-on-file wallets can be used as a subscription payment method
        if (wallet.getWalletType() != WalletType.TNSCardOnFile) {
            _effectFlow.emit(SubscriptionDetailsEffect.ShowUnsupportedPaymentMethodDialog)
            return
        }
        // Picking the wallet already shown, for example id 7 when id 7 is current, returns without
        // a call and without touching loading.
        if (_paymentMethodViewState.value.wallet?.userPaymentSourceId == wallet.userPaymentSourceId) return
        setLoading(true)
        updatePaymentMethodUseCase.invoke(
            subscriberId = subscription.subscriberId,
            walletTypeId = wallet.getWalletType().typeId,
            userPaymentSourceId = wallet.userPaymentSourceId
        ).run {
            when (this) {
                is ResultWrapper.Success -> {
                    _paymentMethodViewState.value =
                        _paymentMethodViewState.value.copy(wallet = wallet)
                    // The new source id is stored as a String, for example 7 becomes "7", which is
                    // the form InitWallets later parses back with toIntOrNull.
                    uiState = uiState.copy(
                        subscription = subscription.original.copy(userPaymentSourceId = wallet.userPaymentSourceId.toString())
                            .toUiModel(getApplication())
                    )
                    // The screen's own state is updated first; this effect then asks the caller to
                    // refresh any other subscription lists.
                    _effectFlow.emit(SubscriptionDetailsEffect.NotifySubscriptionsShouldRefresh)
                    onDone()
                }

                is ResultWrapper.Error -> {
                    onDoneError(message)
                }
            }
        }
    }

    private suspend fun cancelSubscription() {
        val subscription = uiState.subscription ?: return
        // When a cancellation reason is required, nothing is cancelled here; the reason screen
        // receives the subscriber id and does the rest, and loading is never set.
        if (subscription.enableCancellationReason) {
            _effectFlow.emit(SubscriptionDetailsEffect.OpenSelectCancelReasonScreen(subscription.subscriberId))
        } else {
            setLoading(true)
            cancelSubscriptionUseCase.invoke(subscription.subscriberId).run {
                when (this) {
                    is ResultWrapper.Success -> {
                        // The status is set locally to PENDING_CANCELLATION from the original
                        // model instead of being fetched again.
                        uiState = uiState.copy(
                            subscription = subscription.original.copy(
                                status = SubscriberStatus.PENDING_CANCELLATION
                            ).toUiModel(getApplication())
                        )
                        _effectFlow.emit(SubscriptionDetailsEffect.NotifySubscriptionsShouldRefresh)
                        onDone()
                    }

                    is ResultWrapper.Error -> onDoneError(message)
                }
            }
        }
    }

    private suspend fun reEnrollSubscription() {
        val subscription = uiState.subscription ?: return
        setLoading(true)
        reEnrollSubscriptionUseCase.invoke(subscription.subscriberId).run {
            when (this) {
                is ResultWrapper.Success -> {
                    // Re-enrolling marks the local copy ACTIVE in the same way that cancelling
                    // marks it pending.
                    uiState = uiState.copy(
                        subscription = subscription.original.copy(
                            status = SubscriberStatus.ACTIVE
                        ).toUiModel(getApplication())
                    )
                    _effectFlow.emit(SubscriptionDetailsEffect.NotifySubscriptionsShouldRefresh)
                    onDone()
                }

                is ResultWrapper.Error -> onDoneError(message)
            }
        }
    }

    /**
     * Emitting on a new coroutine lets callers in the UI send events without suspending.
     */
    fun obtainEvent(event: SubscriptionDetailsEvent) = viewModelScope.launch {
        eventFlow.emit(event)
    }

    /**
     * Public so it can be called again; it always uses the subscriber id from the saved-state
     * arguments, not the one in uiState.
     */
    fun loadSubscriptionDetails() {
        viewModelScope.launch {
            setLoading(true)
            getActiveSubscriptionDetailsUseCase.invoke(
                subscriberId = subscriptionArgs.subscription.subscriberId,
            ).run {
                when (this) {
                    is ResultWrapper.Success -> {
                        // Replaces the whole state rather than copying it; on error, uiState keeps
                        // its last value, which is null on the first load.
                        uiState = SubscriptionDetailsViewState(
                            subscription = data.toUiModel(getApplication()),
                        )
                        onDone()
                    }

                    is ResultWrapper.Error -> onDoneError(message)
                }
            }
        }
    }
}
