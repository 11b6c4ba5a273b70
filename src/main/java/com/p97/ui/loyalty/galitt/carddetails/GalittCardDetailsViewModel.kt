/*
 * Drives a loyalty card details screen. loadCardData fetches the user's cards, puts one card into
 * the loyaltyCard state flow, then fetches that card's profile balance and sets the empty-state
 * and tab visibility fields. Each non-null card placed into loyaltyCard starts a paged transaction
 * history over a date window that is fixed at construction, and getTransactionPager exposes it.
 * unlinkLoyaltyCard removes the current card and, on success, clears the card and balance and
 * raises a deletion event.
 */
package com.p97.ui.loyalty.galitt.carddetails

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.atEndOfDay
import com.p97.common.utils.atStartOfDay
import com.p97.common.utils.formatFrenchNumber
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.GalittTransactionsPagingSource
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GalittCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), KoinComponent {

    private val config: LoyaltyConfig by inject()

    enum class HistoryState {EMPTY, LOADING, ERROR, READY}

    /**
     * Produces ISO-8601 timestamps with milliseconds and a literal Z suffix. The UTC zone makes
     * that Z match the formatted time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val showEmptyStateEvent = createField<Boolean>()
    val showHistoryEmptyStateEvent = createField<Boolean>()
    val showContentTabsEvent = createField<Boolean>()

    val loyaltyCard = MutableStateFlow<LoyaltyCard?>(null)
    val barCode = loyaltyCard.map { it?.barCode }

    private val _loyaltyBalanceLiveData = MutableLiveData<String>()
    val loyaltyBalanceLiveData: LiveData<String>
        get() = _loyaltyBalanceLiveData

    val loyaltyCardInfoErrorEvent = SingleLiveEvent<String>()
    val loyaltyCardDeletedEvent = SingleLiveEvent<Boolean>()

    /**
     * Set only in init, so the window stays fixed for the life of the ViewModel. An instance kept
     * past midnight keeps its old range.
     */
    private var transactionDatesRange: Pair<Long, Long>

    init {
        // Transactions from the start of the day 12 days ago until the end of today
        val startCalendar = Calendar.getInstance()
        // If the ViewModel is created on the 20th, the range runs from the start of the 8th
        // through the end of the 20th.
        startCalendar.add(Calendar.DATE, -12)
        val fromMilliseconds = atStartOfDay(startCalendar.timeInMillis)

        val endCalendar = Calendar.getInstance()
        val toMilliseconds = atEndOfDay(endCalendar.timeInMillis)
        transactionDatesRange = Pair(fromMilliseconds, toMilliseconds)
    }

    /**
     * transformLatest cancels the previous card's paging when a new card arrives. filterNotNull
     * means clearing the card starts no pager. cachedIn keeps loaded pages in viewModelScope, so a
     * collector that resubscribes reuses them.
     */
    private val transactionPager = loyaltyCard
        .filterNotNull()
        .transformLatest { cardNumber ->

            emitAll(
                Pager(PagingConfig(pageSize = 20)) {
                    // Pager calls this factory again on each invalidation, so every refresh gets a
                    // new source. A missing program id or card number is sent as an empty string.
                    GalittTransactionsPagingSource(
                        loyaltyProgramId = config.loyaltyProgramId ?: "",
                        cardNumber = cardNumber.secondaryDisplayText ?: "",
                        startDateTime = formatDateTime(transactionDatesRange.first),
                        endDateTime = formatDateTime(transactionDatesRange.second),
                        batchSize = 30,
                        loyaltyRepository = loyaltyRepository
                    )
                }
                    .flow
                    .cachedIn(viewModelScope)
            )
        }

    fun getTransactionPager(): Flow<PagingData<HistoryInfo>> {
        return transactionPager
    }

    fun loadCardData() = viewModelScope.launch {
        send(showEmptyStateEvent, false)
        // Tabs stay visible during a reload when a card was already shown.
        send(showContentTabsEvent, loyaltyCard.value != null)
        send(loading, true)

        val resource = loyaltyRepository.getLoyaltyCards()
        val cardsResponse = resource.data
        if (resource.status == Status.SUCCESS && cardsResponse != null) {
            val cards = cardsResponse.loyaltyCards
            if (cards.isEmpty()) {
                loyaltyCard.emit(null)
                send(showEmptyStateEvent, true)
                send(showContentTabsEvent, false)
            } else {
                // Takes the first active card, or the first card if none is active. For example,
                // [inactive A, active B] gives B.
                val card = cards.firstOrNull { it.isActive } ?: cards.first()
                // Emitting here starts the transaction pager before the profile request finishes.
                loyaltyCard.emit(card)
                val request = LoyaltyProfileRequest(
                    loyaltyCardId = card.secondaryDisplayText ?: "",
                    loyaltyProgramId = config.loyaltyProgramId
                )
                val requestResource = loyaltyRepository.loyaltyProfile(request)
                val profile = requestResource.data
                if (requestResource.status == Status.SUCCESS && profile != null) {
                    // A missing balance is shown as 0.
                    _loyaltyBalanceLiveData.send(formatFrenchNumber(profile.balance ?: 0.0, 0))
                } else {
                    // If the balance request fails, the tabs are still shown below because the
                    // card is already known.
                    loyaltyCardInfoErrorEvent.send(requestResource.message)
                }
                send(showEmptyStateEvent, false)
                send(showContentTabsEvent, true)
            }
        } else {
            // If fetching the cards fails, loyaltyCard keeps its previous value, and tab
            // visibility follows that value.
            loyaltyCardInfoErrorEvent.send(resource.message)
            send(showEmptyStateEvent, false)
            send(showContentTabsEvent, loyaltyCard.value != null)
        }

        send(loading, false)
    }

    fun unlinkLoyaltyCard() = viewModelScope.launch {
        // Loading is cleared before the result is checked, so a failed unlink shows no event.
        loading.send(true)
        val resource = loyaltyRepository.unlinkGalittCard(
            loyaltyId = loyaltyCard.value?.loyaltyCardId ?: "",
            programId = config.loyaltyProgramId ?: ""
        )
        loading.send(false)
        // Success also needs non-null data.
        if (resource.status == Status.SUCCESS && resource.data != null) {
            clearLoyaltyData()
            loyaltyCardDeletedEvent.postValue(true)
        }
    }

    /**
     * Called with whether the paged history came back empty.
     */
    fun updateHistoryState(isEmpty: Boolean) {
        send(showHistoryEmptyStateEvent, isEmpty)
    }

    private fun clearLoyaltyData() = viewModelScope.launch {
        loyaltyCard.emit(null)
        _loyaltyBalanceLiveData.postValue("")
    }

    /**
     * Converts epoch milliseconds through the shared UTC formatter.
     */
    private fun formatDateTime(source: Long) = dateFormat.format(Date(source))
}
