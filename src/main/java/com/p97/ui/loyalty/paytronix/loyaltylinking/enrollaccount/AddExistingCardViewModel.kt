/*
 * Holds the card number typed on the add-existing-card screen and checks it against the card types
 * of the configured loyalty program. setCardsArray stores the types and sets the longest accepted
 * length. onNumberClicked stores each edit that fits that length, runs detection, and posts
 * whether Next should be enabled. The detection callbacks update loyaltyCardInfo and
 * detectedCardLength, which the enable check and isCardNumberValid then read.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.utils.CardUtils
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.inject

class AddExistingCardViewModel(application: Application) : MvvmViewModel(application) {

    private var cardsArray: List<LoyaltyCardType>? = null

    /**
     * Set only when a card is detected; it starts at 0.
     */
    private var detectedCardLength = 0

    /**
     * Stays at 16 until setCardsArray runs, and keeps its value if that list is empty.
     */
    private var maxLengthFromAllCards = 16

    private val config: LoyaltyConfig by inject()

    private val updateNextButtonEvent = SingleLiveEvent<Boolean>()

    fun getUpdateNextButtonEvent() = updateNextButtonEvent

    class LoyaltyCardInfo {
        var cardType: LoyaltyCardType? = null
        var cardNumber = ""
    }

    private val loyaltyCardInfo = LoyaltyCardInfo()

    fun onNumberClicked(number: String) {
        // Stores the text only when it is no longer than the maximum. With max 16, a
        // 16-character number is stored, but a 17-character one is ignored.
        if (number.length <= maxLengthFromAllCards) {
            loyaltyCardInfo.cardNumber = number
            detectPaytronixCard()
        }
        // Posted even when the text was too long to store. For example, with a detected length of
        // 16, a stored 15-digit number posts false.
        updateNextButtonEvent.postValue(
            loyaltyCardInfo.cardType != null && loyaltyCardInfo.cardNumber.length == detectedCardLength
        )
    }

    fun isCardNumberValid() = loyaltyCardInfo.cardType != null

    private fun detectPaytronixCard() {
        // the last card type matching the configured program wins
        val detectManually = cardsArray?.lastOrNull {
            // The program id match ignores case.
            config.loyaltyProgramId.equals(it.loyaltyProgramId, true)
        }
        if (detectManually != null) {
            // The result comes back through the listener, which either records the card type and
            // its length or clears the type.
            CardUtils.checkPaytronixCard(loyaltyCardInfo.cardNumber, detectManually, object : CardUtils.LoyaltyCardDetectedListener {
                override fun onCardDetected(card: LoyaltyCardType, cardLength: Int) {
                    loyaltyCardInfo.cardType = card
                    detectedCardLength = cardLength
                }

                override fun cardNotDefined() {
                    loyaltyCardInfo.cardType = null
                }
            })
        } else {
            // If no card type belongs to the configured program, no number can be valid.
            loyaltyCardInfo.cardType = null
        }
    }

    fun setCardsArray(cardsArray: List<LoyaltyCardType>) {
        this.cardsArray = cardsArray
        maxLengthFromAllCards = getMaxLengthForAllTypes(cardsArray)
    }

    private fun getMaxLengthForAllTypes(cardsArray: List<LoyaltyCardType>): Int {
        // Example: one type with instrument lengths 16 and 19 and another with one null length
        // give max(19, 0) = 19. An empty list keeps the current maximum.
        return cardsArray.takeIf { it.isNotEmpty() }?.let {
            it.maxOf {
                it.instrumentInfo.maxOfOrNull {
                    // A null length counts as 0, and a type with no instruments contributes 0.
                    it.length ?: 0
                } ?: 0
            }.coerceAtLeast(0)
        } ?: maxLengthFromAllCards
    }
}
