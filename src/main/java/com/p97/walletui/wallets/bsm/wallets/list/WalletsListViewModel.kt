/*
 * Loads the member's wallets into one state flow for a Compose screen. Both WalletsListEvent kinds
 * arrive at obtainEvent and end in refreshWallets. refreshWallets launches on viewModelScope,
 * calls setLoading(true), and reports to the base view model's onDone or onDoneError. On success
 * it replaces walletsList.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class WalletsListViewState(
    val walletsList: List<Wallet> = emptyList(),
)

sealed class WalletsListEvent {
    data class OnWalletsListNeeded(val forceRefresh: Boolean) : WalletsListEvent()
    object PullToRefresh : WalletsListEvent()
}

/**
 * The member's payment methods, as the premium wallet's second tab lists them.
 */
class WalletsListViewModel(
    application: Application,
    private val getUserWalletsUseCase: GetUserWalletsUseCase,
) : ComposeBaseViewModel(application) {

    private val _viewState = MutableStateFlow(WalletsListViewState())
    val viewState = _viewState.asStateFlow()

    fun obtainEvent(event: WalletsListEvent) {
        when (event) {
            is WalletsListEvent.OnWalletsListNeeded -> refreshWallets(event.forceRefresh)
            // Takes refreshWallets' default of true, so a pull always hands the use case false.
            WalletsListEvent.PullToRefresh -> refreshWallets()
        }
    }

    fun refreshWallets(forceRefresh: Boolean = true) = viewModelScope.launch {
        setLoading(true)
        // The use case gets the inverse of forceRefresh: OnWalletsListNeeded(false) passes true,
        // while OnWalletsListNeeded(true) and PullToRefresh pass false.
        when (val wallets = getUserWalletsUseCase(!forceRefresh)) {
            is ResultWrapper.Success -> {
                // Replaces the whole list; on the error branch the previous list is kept as it
                // was.
                _viewState.update { it.copy(walletsList = wallets.data) }
                onDone()
            }
            is ResultWrapper.Error -> onDoneError(wallets.message)
        }
    }
}
