/*
 * Adds a card id to the user's wallet, then reloads the wallet's card list to find the stored
 * card. Results reach the fragment only through send on the loading, loyaltyCard and error
 * streams, with loading set true before the first request and false after the coroutine's requests
 * end.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.loyalty.data.network.response.LoyaltyCardData
import kotlinx.coroutines.launch

fun AddLoyaltyCardViewModel.postLoyaltyCard(cardId: String) {
    viewModelScope.launch {
        val requestForAddUserLoyaltyCard = LoyaltyCardData(
            loyaltyCardId = cardId
        )

        send(loading, true)
        val postResponse = walletModuleRepository.postLoyaltyCard(requestForAddUserLoyaltyCard)
        if (postResponse.status == Status.SUCCESS && postResponse.data != null) {
            val loyaltyCardsResource = walletModuleRepository.getLoyaltyCards()
            if (loyaltyCardsResource.status == Status.SUCCESS && loyaltyCardsResource.data != null) {
                loyaltyCardsResource.data?.loyaltyCards?.let {
                    if(!it.isEmpty()) {
                        for (userCard in it) {
                            // The id match ignores case, and every matching card is sent; if none
                            // matches, nothing but loading false is sent.
                            if (userCard.loyaltyCardId.equals(cardId, true)) {
                                send(loyaltyCard, userCard)
                            }
                        }
                    }
                }
            } else {
                // A failure without a message emits no error, so only loading false follows it.
                loyaltyCardsResource.message?.let {
                    send(error, it)
                }
            }
        } else {
            postResponse.message?.let {
                send(error, it)
            }
        }
        send(loading, false)
    }
}
