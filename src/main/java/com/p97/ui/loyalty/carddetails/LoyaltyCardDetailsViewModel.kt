/*
 * Drives the loyalty card details screen. loadCard fetches the user's loyalty cards and, for each
 * card whose program type contains "Irving", publishes that card and an id-based RewardCardInfo.
 * It then fetches the balance and the reward progress concurrently, turning the progress into a
 * grouped list of headers and rows. Publishing a card restarts transactionPager, which pages that
 * card's transaction history. The shared loading flag and historyLoading are merged into
 * isRefreshing.
 */
package com.p97.ui.loyalty.carddetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.IrvingLoyaltyTransactionsPagingSource
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.RewardBalanceFormatter
import com.p97.ui.loyalty.model.ItemPosition
import com.p97.ui.loyalty.model.RewardClubsListItem
import com.p97.ui.loyalty.model.RewardTransactionUIModel
import com.p97.ui.loyalty.model.toUIModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class LoyaltyCardDetailsViewModel(application: Application, private val loyaltyRepository: LoyaltyRepository) :
    MvvmViewModel(application) {

    /**
     * Public and mutable. Every value posted here, by loadCard or from outside, restarts
     * transactionPager for the new card.
     */
    val loyaltyCard: MutableLiveData<LoyaltyCard> = MutableLiveData()
    private val _errorEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val errorEvent: LiveData<String> = _errorEvent
    private val _loyaltyCardDeletedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loyaltyCardDeletedEvent: LiveData<Boolean> = _loyaltyCardDeletedEvent
    private val _savingLiveData = MutableLiveData<String>()
    val savingLiveData: LiveData<String> = _savingLiveData

    private val _rewardsProgressLiveData = MutableLiveData<List<RewardClubsListItem>>()
    val rewardsProgressLiveData: LiveData<List<RewardClubsListItem>> = _rewardsProgressLiveData

    private val _historyLoading = MutableLiveData(false)
    val historyLoading: LiveData<Boolean> = _historyLoading

    private val _showHistoryEmptyStateEvent = MutableLiveData(false)
    val showHistoryEmptyStateEvent: LiveData<Boolean> = _showHistoryEmptyStateEvent

    /**
     * Defaults to tab 0. postValue lets callers on any thread update it, but only the last value
     * posted before the main thread runs is delivered.
     */
    private val _selectedTab = MutableLiveData(0)
    val selectedTab: LiveData<Int> = _selectedTab

    fun onTabSelected(index: Int) {
        _selectedTab.postValue(index)
    }

    /**
     * Only the isRefreshing mediator reads this flag inside this class; the transaction list's
     * loading is reported here from outside.
     */
    fun setHistoryLoading(isLoading: Boolean) {
        _historyLoading.postValue(isLoading)
    }

    fun setHistoryEmptyState(isEmpty: Boolean) {
        _showHistoryEmptyStateEvent.postValue(isEmpty)
    }

    val openRewardsLink = createEvent<Unit>()
    fun refreshAllData() {
        loadCard()
    }

    /**
     * filterNotNull skips the card's initial unset state. transformLatest cancels the previous
     * card's Pager when a new card arrives, so only one history is collected at a time. Pages hold
     * 20 items, and the same 20 is passed to the paging source. cachedIn keeps loaded pages in
     * viewModelScope, so new collectors reuse them instead of reloading.
     */
    val transactionPager: Flow<PagingData<RewardTransactionUIModel>> = loyaltyCard.asFlow()
        .filterNotNull()
        .transformLatest { card ->
            val cardId = card.loyaltyCardId
            // A card without an id emits nothing, so the list stays empty rather than showing an
            // earlier card's history.
            if (cardId != null) {
                val flow =
                    Pager(
                        config = PagingConfig(pageSize = 20),
                        pagingSourceFactory = {
                            IrvingLoyaltyTransactionsPagingSource(
                                cardId,
                                20,
                                loyaltyRepository,
                            )
                        },
                    ).flow.map { pagingData ->
                        pagingData.map { it.toUIModel(cardId) }
                    }
                emitAll(flow)
            } else {
                emitAll(emptyFlow())
            }
        }
        .cachedIn(viewModelScope)

    /**
     * If the card list is missing or no card matches, the forEach does nothing and the final send
     * still clears the loader. If several cards match, each is posted in turn, and each pair of
     * fetches is awaited before the next card starts.
     */
    fun loadCard(): Job = viewModelScope.launch {
        send(loading, true)
        val cardsResponse = loyaltyRepository.getLoyaltyCards()
        // An empty list returns early, but it must clear the loader first because the final send
        // is skipped.
        cardsResponse.data?.loyaltyCards?.takeIf { it.isEmpty() }?.let {
            send(loading, false)
            return@launch
        }
        cardsResponse.data?.loyaltyCards?.forEach {
            if (it.loyaltyProgramType?.contains("Irving") == true) {
                loyaltyCard.postValue(it)
                it.loyaltyCardId?.let { id ->
                    loyaltyRepository.rewardCardInfo
                        .postValue(RewardCardInfo(id))
                    // Both fetches are children of this coroutine, so they run concurrently and
                    // are cancelled along with it.
                    val jobs = listOf(
                        async {
                            // A missing balance at any level is formatted as 0f instead of leaving
                            // the savings text unset.
                            val totalRewards = loyaltyRepository.excentusCardBalance(id).data?.rewardBalance?.totalRewards ?: 0f
                            _savingLiveData.postValue(RewardBalanceFormatter.format(totalRewards))
                        },
                        async {
                            val progress = loyaltyRepository.excentusRewardProgress(id)
                            // A non-success status is treated the same as absent data, so the list
                            // is cleared below.
                            val rawProgressList = if (progress.status == Status.SUCCESS) progress.data else null
                            if (rawProgressList != null) {
                                val allModels = rawProgressList.offerRewardDetails.map { it.toUIModel() }
                                // A positive balance counts as active and exactly 0.0 counts as
                                // available. For example, a balance of 2.5 is active and 0.0 is
                                // available. A negative balance falls in neither group and is not
                                // shown.
                                val activeItems = allModels.filter { it.currentBalance > 0.0 }
                                val availableItems = allModels.filter { it.currentBalance == 0.0 }

                                val finalItems = mutableListOf<RewardClubsListItem>()

                                if (activeItems.isNotEmpty()) {
                                    finalItems.add(RewardClubsListItem.CategoryHeader(localized(R.string.pzv5_active_rewards)))
                                    activeItems.forEachIndexed { i, item ->
                                        val pos = when {
                                            activeItems.size == 1 -> ItemPosition.SINGLE
                                            i == 0 -> ItemPosition.FIRST
                                            i == activeItems.size - 1 -> ItemPosition.LAST
                                            else -> ItemPosition.MIDDLE
                                        }
                                        finalItems.add(RewardClubsListItem.RewardItem(item, pos))
                                    }
                                }

                                if (availableItems.isNotEmpty()) {
                                    finalItems.add(RewardClubsListItem.CategoryHeader(localized(R.string.pzv5_available_rewards)))
                                    availableItems.forEachIndexed { i, item ->
                                        val pos = when {
                                            availableItems.size == 1 -> ItemPosition.SINGLE
                                            i == 0 -> ItemPosition.FIRST
                                            i == availableItems.size - 1 -> ItemPosition.LAST
                                            else -> ItemPosition.MIDDLE
                                        }
                                        finalItems.add(RewardClubsListItem.RewardItem(item, pos))
                                    }
                                }

                                // The list holds active items first, then available ones. A
                                // group's header is added only when the group has items.
                                send(_rewardsProgressLiveData, finalItems)
                            } else {
                                send(_rewardsProgressLiveData, emptyList<RewardClubsListItem>())
                            }
                        }
                    )
                    // Wait for both then switch off loader
                    jobs.awaitAll()
                    send(loading, false)
                }
            }
        }
        // Always reached after every card's fetches finish, so the loader is cleared whether or
        // not a card matched.
        send(loading, false)
    }



    /**
     * Fires the event with no payload.
     */
    fun openRewardsLink() = send(openRewardsLink)
    /**
     * Each source combines its own new value with the other source's current value, so the result
     * is true while either load is running. It stays null until one of the sources emits.
     */
    val isRefreshing =
        MediatorLiveData<Boolean>().apply {
            addSource(loading) { value = it == true || historyLoading.value == true }
            addSource(historyLoading) { value = loading.value == true || it == true }
        }
}
