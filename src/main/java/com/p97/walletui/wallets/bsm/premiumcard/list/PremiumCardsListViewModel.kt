/*
 * Loads the member's premium cards for the configured loyalty program into a state flow, once at
 * construction and again on demand through events. The phone number comes from the profile until a
 * load succeeds; after that it is reused from the state.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class PremiumCardsListViewState(
    val cardsList: List<ConsumerCard> = emptyList(),
    val loyaltyProgramId: String = "",
    val phoneNumber: String = "",
)

sealed class PremiumCardsListEvent {
    data class OnPremiumCardsListNeeded(val forceRefresh: Boolean) : PremiumCardsListEvent()
    object PullToRefresh : PremiumCardsListEvent()
}

/**
 * The premium (payment) cards of the member's loyalty program, found by the phone number of the
 * member's profile.
 */
class PremiumCardsListViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository,
    private val loyaltyConfig: LoyaltyConfig,
) : ComposeBaseViewModel(application) {

    /**
     * The program id comes from config and never changes; the phone number starts empty, so the
     * first load asks the profile.
     */
    private val _viewState = MutableStateFlow(PremiumCardsListViewState(loyaltyProgramId = loyaltyConfig.loyaltyProgramId))
    val viewState = _viewState.asStateFlow()

    init {
        loadCards()
    }

    fun obtainEvent(event: PremiumCardsListEvent) {
        when (event) {
            is PremiumCardsListEvent.OnPremiumCardsListNeeded -> if (event.forceRefresh || viewState.value.cardsList.isEmpty()) loadCards()
            PremiumCardsListEvent.PullToRefresh -> loadCards()
        }
    }

    private fun loadCards() = viewModelScope.launch {
        setLoading(true)
        // An empty stored phone number means no load has succeeded yet, so the profile is fetched;
        // otherwise the stored number is used.
        val phone = viewState.value.phoneNumber.ifEmpty { profileRepository.getProfile().data.getValue("phone_number") }
        val cards = loyaltyRepository.getPaymentCards(loyaltyConfig.loyaltyProgramId, phone)
        if (cards.status == Status.SUCCESS && cards.data != null) {
            // The phone number is saved only together with a successful list, so after a failed
            // load the next one fetches the profile again.
            _viewState.update { it.copy(cardsList = cards.data!!.consumerCards, phoneNumber = phone) }
            onDone()
        } else {
            onDoneError(cards.message)
        }
    }
}
