/*
 * Shows one loyalty card taken from the navigation arguments and deletes it on request.
 * deleteLoyaltyCard runs in viewModelScope and raises the loading flag around the repository call.
 * It fires loyaltyCardDeletedEvent only when the response is non-null and successful; on failure
 * the loading flag is still cleared and nothing else is sent.
 */
package com.p97.mfp.ui.loyaltylist.rewardcarddetails

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class RewardsCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Resolved lazily, so the navigation arguments are read only when the card is first used.
     */
    val loyaltyCard: LoyaltyCard by lazy {
        navArgs<RewardsCardDetailsFragmentArgs>().value.loyaltyCard
    }

    val loyaltyCardDeletedEvent = SingleLiveEvent<Boolean>()

    fun deleteLoyaltyCard() = viewModelScope.launch {
        send(loading, true)

        val requestParams = HashMap<String, String>()
        requestParams.put("loyaltyCardId", loyaltyCard.loyaltyCardId ?: "")

        // A missing card id is still sent, as an empty string.
        val response = loyaltyRepository.deleteLoyaltyCard(
            loyaltyId = loyaltyCard.loyaltyCardId ?: ""
        )

        send(loading, false)
        if (response.isNotNullAndSuccess()) {
            send(loyaltyCardDeletedEvent, true)
        }

    }
}
