/*
 * Adds a loyalty card. The entered id is reduced to digits and posted, then the card list is
 * fetched again and the matching card is emitted once through loyaltyCard. The loading flag wraps
 * the whole sequence, and repository failures go to error with their message.
 */
package com.p97.mfp.ui.loyaltylist.addloyaltycardtype

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddRewardsCardViewModel(
  application: Application,
  private val walletModuleRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    private val _cardNumberInputError = MutableLiveData<Any>()
    val cardNumberInputError: LiveData<Any>
        get() = _cardNumberInputError

    val loyaltyCard = SingleLiveEvent<LoyaltyCard>()

    /**
     * Sets .value directly, so this must be called on the main thread.
     */
    fun clearCardNumberInputError() {
        _cardNumberInputError.value = ""
    }

    /**
     * Returns the launched Job so that callers can cancel or join it.
     */
    fun postLoyaltyCard(loyaltyCardId: String) = viewModelScope.launch {
        val postLoyaltyCard = LoyaltyCardData(
            loyaltyCardId = loyaltyCardId.keepNumbersOnly()
        )

        send(loading, true)

        val addResponse = walletModuleRepository.postLoyaltyCard(data = postLoyaltyCard)

        // If the post fails, loading is cleared and the coroutine returns before the card list is
        // fetched.
        if (addResponse.status != Status.SUCCESS || addResponse.data == null) {
            send(error, addResponse.message)

            send(loading, false)

            return@launch
        }

        val response = walletModuleRepository.getLoyaltyCards()

        if (response.status != Status.SUCCESS || response.data == null) {
            send(error, response.message)
        } else {
            response.data?.let {
                val cards = it.loyaltyCards

                if (cards.isNotEmpty()) {
                    cards.forEach { card ->
                        run {
                            // Comparison ignores case and uses the digits-only input, so "1234
                            // 5678-90" matches "1234567890"; each matching card is sent, and if
                            // none match, nothing is emitted.
                            if (card.loyaltyCardId.equals(loyaltyCardId.keepNumbersOnly(), true)) {
                                send(loyaltyCard, card)
                            }
                        }
                    }
                }
            }
        }

        send(loading, false)
    }

    /**
     * Removes every character except 0 through 9.
     */
    private fun CharSequence.keepNumbersOnly() = toString().replace("[^0-9]".toRegex(), "")
}
