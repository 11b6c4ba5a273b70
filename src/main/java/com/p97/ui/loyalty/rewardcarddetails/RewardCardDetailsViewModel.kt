/*
 * Holds the card passed in the navigation arguments and deletes it through the repository inside
 * viewModelScope. Loading is set to true before the repository call and to false once it returns.
 * loyaltyCardDeletedEvent fires with true only for a non-null successful result, so on failure
 * only loading changes.
 */
package com.p97.ui.loyalty.rewardcarddetails

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class RewardCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Parsed from args on first access and then cached. Null args throw IllegalStateException at
     * that first access.
     */
    val loyaltyCard: LoyaltyCard by lazy {
        NavArgsLazy(RewardCardDetailsFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.loyaltyCard
    }

    val loyaltyCardDeletedEvent = SingleLiveEvent<Boolean>()

    fun deleteLoyaltyCard() =
        viewModelScope.launch {
            send(loading, true)

            val loyaltyCardId = loyaltyCard.loyaltyCardId.orEmpty()

            val params = hashMapOf("loyaltyCardId" to loyaltyCardId)

            val result = loyaltyRepository.deleteLoyaltyCard(loyaltyCardId)
            send(loading, false)

            if (result.isNotNullAndSuccess()) {
                send(loyaltyCardDeletedEvent, true)
            }
        }
}
