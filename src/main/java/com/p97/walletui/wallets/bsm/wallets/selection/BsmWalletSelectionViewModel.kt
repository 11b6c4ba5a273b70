/*
 * Holds the selected wallet and the member's wallets, grouped by kind, for a Compose selection
 * screen. The selection starts from the "selectedWallet" saved-state entry and changes only
 * through obtainEvent. reloadWallets fetches the wallets on viewModelScope and rebuilds
 * walletItems without touching the selection.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The wallet the top-up pays with, and the member's wallets by the name of their kind. */
data class WalletSelectionViewState(
    val selectedWallet: Wallet? = null,
    val walletItems: Map<String, List<Wallet>> = emptyMap(),
)

sealed class WalletSelectionEvent {
    data class WalletSelected(val wallet: Wallet) : WalletSelectionEvent()
}

/**
 * Chooses the wallet a premium card is topped up from.
 */
class BsmWalletSelectionViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getUserWalletsUseCase: GetUserWalletsUseCase,
) : ComposeBaseViewModel(application) {

    /**
     * With no "selectedWallet" entry in the saved state, the selection starts as null.
     */
    private val _viewState = MutableStateFlow(WalletSelectionViewState(selectedWallet = savedStateHandle.get<Wallet>("selectedWallet")))
    val viewState = _viewState.asStateFlow()

    fun obtainEvent(event: WalletSelectionEvent) {
        // The chosen wallet is stored as given, whether or not it appears in walletItems.
        when (event) {
            is WalletSelectionEvent.WalletSelected -> _viewState.update { it.copy(selectedWallet = event.wallet) }
        }
    }

    fun reloadWallets() = viewModelScope.launch {
        setLoading(true)
        when (val wallets = getUserWalletsUseCase()) {
            is ResultWrapper.Success -> {
                // Groups by brandName, falling back to fundingProviderName when it is null.
                // Wallets with brands "A", null (provider "B") and "A" give the keys "A" then "B",
                // in first-seen order, with both "A" wallets under "A".
                _viewState.update { state -> state.copy(walletItems = wallets.data.groupBy { it.brandName ?: it.fundingProviderName }) }
                onDone()
            }
            is ResultWrapper.Error -> onDoneError(wallets.message)
        }
    }
}
