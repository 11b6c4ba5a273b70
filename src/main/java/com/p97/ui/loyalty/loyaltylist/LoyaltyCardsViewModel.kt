/*
 * Loads the user's loyalty cards and the loyalty program list from LoyaltyRepository on a
 * background coroutine. Each outcome reaches the screen through one-shot events. Each load raises
 * the shared loading flag before the call and lowers it after, whatever the result. A failed
 * status, or a success with null data, sends the result's message to the shared error event.
 */
package com.p97.ui.loyalty.loyaltylist

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The user's loyalty cards (wallets) and the card types that can be added. A FIS program among
 * the types leads to the FIS account check instead of the add-card screen.
 */
open class LoyaltyCardsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    val wallets = SingleLiveEvent<List<LoyaltyCard>>()
    val onAddLoyalty = SingleLiveEvent<List<LoyaltyCardType>>()
    val onAddFis = SingleLiveEvent<Unit>()

    fun refreshWallets() = launchInBackground {
        send(loading, true)
        val result = loyaltyRepository.getLoyaltyCards()
        send(loading, false)
        if (result.status == Status.SUCCESS && result.data != null) {
            send(wallets, result.data!!.loyaltyCards)
        } else {
            send(error, result.message)
        }
    }

    fun loadLoyaltyCardTypes() = launchInBackground {
        send(loading, true)
        val result = loyaltyRepository.getLoyaltyPrograms()
        send(loading, false)
        val types = result.data
        if (result.status == Status.SUCCESS && types != null) {
            // One match is enough to decide the route. For example, three types with one "FIS"
            // among them send only onAddFis, and the other two types are never delivered.
            if (types.any { it.providerId == "FIS" }) {
                send(onAddFis, Unit)
            } else {
                send(onAddLoyalty, types)
            }
        } else {
            send(error, result.message)
        }
    }
}
