/*
 * Holds a premium card's details in a state flow seeded from navigation arguments. It refreshes
 * the card by fetching the program's card list again for the stored phone number and matching on
 * the card number.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class PremiumCardDetailsViewState(
    val card: ConsumerCard,
    val loyaltyProgramId: String,
    val phoneNumber: String,
)

/**
 * A premium card opened from the premium wallet (its arguments: the program, the member's phone
 * number and the card); refreshed after a top-up.
 */
class PremiumCardDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val loyaltyRepository: LoyaltyRepository,
) : ComposeBaseViewModel(application) {

    /**
     * The card argument is required, and its !! throws at construction when it is absent; a
     * missing program id or phone number becomes an empty string instead.
     */
    private val _viewState = MutableStateFlow(
        PremiumCardDetailsViewState(
            card = savedStateHandle.get<ConsumerCard>("card")!!,
            loyaltyProgramId = savedStateHandle.get<String>("loyaltyProgramId").orEmpty(),
            phoneNumber = savedStateHandle.get<String>("phoneNumber").orEmpty(),
        )
    )
    val viewState = _viewState.asStateFlow()

    fun refreshCardData() = viewModelScope.launch {
        setLoading(true)
        val state = viewState.value
        val cards = loyaltyRepository.getPaymentCards(state.loyaltyProgramId, state.phoneNumber)
        // Matches on card number; if the card is no longer in the list, the refresh counts as
        // failed even when the call itself succeeded.
        val card = cards.data?.consumerCards?.firstOrNull { it.cardNumber == state.card.cardNumber }
        if (cards.status == Status.SUCCESS && card != null) {
            _viewState.update { it.copy(card = card) }
            onDone()
        } else {
            onDoneError(cards.message)
        }
    }
}
