/*
 * Checks a typed card number against the patterns of the card type passed in the navigation
 * arguments. A match sends the number through onSuccess, and a miss puts a localized error in
 * cardNumberError, which clearCardNumberError resets to an empty string.
 */
package com.p97.ui.fis.card.add

import android.app.Application
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.fis.data.network.response.LoyaltyCardType
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.R
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.regex.Pattern

internal class AddExistingFisCardViewModel(application: Application) :
    MvvmViewModel(application) {

    private val navArgsLazy: NavArgsLazy<AddExistingFisCardFragmentArgs> =
        NavArgsLazy(AddExistingFisCardFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }
    val cardNumberError = MutableStateFlow("")
    val onSuccess = SingleLiveEvent<String>()

    private val navArgs: AddExistingFisCardFragmentArgs
        get() = navArgsLazy.value

    fun clearCardNumberError() {
        cardNumberError.value = ""
    }

    fun submit(cardNumber: String) {
        when {
            checkCard(cardNumber) -> {
                onSuccess.send(cardNumber)
            }
            else -> {
                cardNumberError.value = localized(R.string.v4_invalid_loyalty_card)
            }
        }
    }

    /**
     * bestMatch is only ever set to cardType itself, so the result is true when at least one
     * instrumentInfo pattern matches the whole input and false otherwise, including when the list
     * is empty. Along the way, cardType.patternWeight takes the first matching score and is raised
     * by any later, higher score.
     */
    private fun checkCard(cardNumber: String): Boolean {
        val cardType = navArgs.cardType
        var score: Int
        var bestMatch: LoyaltyCardType? = null

        cardType.instrumentInfo.forEach {
            if (Pattern.matches(it.pattern, cardNumber)) {
                // Drops the pattern's last three characters and scores the length of the first
                // match of what remains. For a pattern such as ^1234\d+, the prefix ^1234 matches
                // 1234 in 1234567, giving a score of 4.
                val matchString = it.pattern.substring(0, it.pattern.length - 3)
                val matcher = Pattern.compile(matchString).matcher(cardNumber)
                score = if (matcher.find()) matcher.group(0).length else -1
                bestMatch?.let { best ->
                    if (score > best.patternWeight) {
                        cardType.patternWeight = score
                        bestMatch = cardType
                    }
                } ?: run {
                    cardType.patternWeight = score
                    bestMatch = cardType
                }
            }
        }
        return bestMatch != null
    }
}
