package com.p97.ui.loyalty.paytronix.loyaltylist

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.utils.KickbackUtils
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The user's Paytronix cards, and the Paytronix card types that a new card can be linked with.
 * Shared by the list and the linking options screens.
 */
class LoyaltyListViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    val loyaltyCardsEvent = SingleLiveEvent<List<LoyaltyCard>>()
    val emptyStateEvent = SingleLiveEvent<Boolean>()
    val showMessageEvent = SingleLiveEvent<String>()

    /**
     * Keeps its value, so the linking options screen reads the card types after the list has
     * moved on; delivered once, so the list doesn't open the options again when it shows again.
     */
    val showAddLoyaltyEvent = SingleLiveEvent<List<LoyaltyCardType>>()

    fun loadLoyalty() = launchInBackground {
        send(loading, true)
        val result = loyaltyRepository.getPaytronixLoyaltyCards()
        send(loading, false)
        if (result.status == Status.SUCCESS && result.data != null) {
            val cards = result.data!!.loyaltyCards.filter { KickbackUtils.isInPaytronixCardList(it.loyaltyProgramType) }
            send(loyaltyCardsEvent, cards)
            send(emptyStateEvent, cards.isEmpty())
        } else {
            send(emptyStateEvent, true)
            send(showMessageEvent, result.message.orEmpty())
        }
    }

    fun requestPaytronixLoyalty() = launchInBackground {
        send(loading, true)
        val result = loyaltyRepository.getLoyaltyPrograms()
        send(loading, false)
        if (result.status == Status.SUCCESS && result.data != null) {
            send(showAddLoyaltyEvent, result.data!!.filter { KickbackUtils.isInPaytronixCardList(it.providerId) })
        } else {
            send(showMessageEvent, result.message.orEmpty())
        }
    }
}
