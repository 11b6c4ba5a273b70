/*
 * Loads the loyalty card chosen through navigation, along with its points balance. loadCard
 * fetches every card and publishes the one whose id matches the navigation argument. It records
 * that card's display text as the card number, then starts loadCardPoints. loadCardPoints queries
 * the loyalty profile for that number and publishes a formatted balance. Both raise the shared
 * loading flag around their requests.
 */
package com.p97.ui.fis.card.details

import android.app.Application
import android.icu.text.NumberFormat
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class FisCardDetailsViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val loyaltyRepository: LoyaltyRepository by inject()

    /**
     * Read from the navigation arguments once, on first use.
     */
    private val cardId by lazy { navArgs<FisCardDetailsFragmentArgs>().value.cardId }
    val card = createField<LoyaltyCard>()

    /**
     * Stays null until a matching card is found, so a points request made before then sends an
     * empty number.
     */
    private val cardNumber = MutableStateFlow<String?>(null)
    val balance = createField<String?>()

    override fun onCreated() {
        super.onCreated()
        loadCard()
    }

    fun loadCard() = viewModelScope.launch {
        loading.send(true)

        val result = loyaltyRepository.getLoyaltyCards()

        loading.send(false)

        if (result.status == Status.SUCCESS && result.data != null) {
            // If no card matches, nothing is published and no error is raised.
            result.data?.loyaltyCards?.firstOrNull { it.loyaltyCardId == cardId }?.let {
                card.send(it)
                cardNumber.value = it.secondaryDisplayText
                loadCardPoints()
            }
        } else {
            error.send(result.message)
        }
    }

    fun loadCardPoints() = viewModelScope.launch {
        val request = LoyaltyProfileRequest(cardNumber.value.orEmpty(), null)

        // Shows placeholder text while the profile request runs.
        balance.send(localized(R.string.v4_loyalty_balance_loading))
        loading.send(true)

        val result = loyaltyRepository.loyaltyProfile(request)

        loading.send(false)

        if (result.status == Status.SUCCESS && result.data != null) {
            val profile = result.data
            // US grouping, so a balance of 12345 becomes "12,345 PTS".
            val numberFormatter = NumberFormat.getNumberInstance(Locale.US)
            val loyaltyBalanceVal = numberFormatter.format(profile?.balance)
            balance.send("$loyaltyBalanceVal PTS")
        } else {
            // Clearing the balance removes the loading placeholder when the request fails.
            balance.send(null)
            error.value = result.message.orEmpty()
        }
    }
}
