/*
 * Shows one loyalty card in three tabs (overview, clubs and a paged reward history) and binds them
 * to LoyaltyCardDetailsViewModel. onViewCreated builds both lists and starts the paging collection
 * before it asks the view model to load the card. Tab clicks go to the view model, and its
 * selectedTab stream then selects the tab and swaps the visible container, so the view model's
 * state decides what is shown. Pull-to-refresh reloads the view model's data and the paged history
 * together. The two public click handlers open localized URLs with the received card's ID filled
 * in.
 */
package com.p97.ui.loyalty.carddetails

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.p97.common.utils.Launcher
import com.p97.common.utils.hide
import com.p97.common.utils.openUrlInBrowser
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.adapter.RewardClubsAdapter
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardDetailsBinding
import com.p97.ui.loyalty.history.LoyaltyRewardsHistoryAdapter
import com.p97.ui.loyalty.history.LoyaltyRewardsHistoryLoadingStateAdapter
import com.p97.ui.loyalty.model.RewardTransactionUIModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardDetailsFragment :
    MvvmFragment<LoyaltyCardDetailsViewModel, FragmentLoyaltyCardDetailsBinding>() {

    companion object {

        /**
         * These indices must match the order of the tabs in the layout: getTabAt returns null for
         * a missing index, and updateTabControls ignores any value outside 0..2.
         */
        const val TAB_ITEM_BARCODE = 0
        const val TAB_ITEM_CLUBS = 1
        const val TAB_ITEM_HISTORY = 2
    }

    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view

    override val layoutRes: Int
        get() = R.layout.fragment_loyalty_card_details

    override val viewModel: LoyaltyCardDetailsViewModel by viewModel()

    private lateinit var rewardsProgressAdapter: RewardClubsAdapter
    /**
     * Assigned in setupRecyclerView, and the refresh listener still checks isInitialized before it
     * uses it.
     */
    lateinit var historyAdapter: LoyaltyRewardsHistoryAdapter

    /**
     * Set only when viewModel.loyaltyCard emits, and prepareAndOpenUrl reads it, so a click before
     * the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var loyaltyCard: LoyaltyCard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both adapters must exist before fetchTransactions and before any receive callback
        // submits data to them.
        setupRecyclerView()
        setupRewardsProgressRecyclerView()
        fetchTransactions()

        viewBinding.tabLayout.getTabAt(TAB_ITEM_BARCODE)?.text = localized(R.string.pzv5_loyalty_card_tab_overview)
        viewBinding.tabLayout.getTabAt(TAB_ITEM_CLUBS)?.text = localized(R.string.pzv5_loyalty_card_tab_clubs)
        viewBinding.tabLayout.getTabAt(TAB_ITEM_HISTORY)?.text = localized(R.string.pzv5_loyalty_card_tab_history)

        // Only forwards the position; the selectedTab observer below does the actual tab selection
        // and container switching.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        viewModel.loadCard()

        receive(viewModel.loyaltyCard) { card ->
            loyaltyCard = card
        }

        // Refreshes the view model's data and also reloads the paged history from its first page.
        viewBinding.swiperefreshlayout.setOnRefreshListener {
            viewModel.refreshAllData()
            if (::historyAdapter.isInitialized) {
                historyAdapter.refresh()
            }
        }

        receive(viewModel.errorEvent, ::showInfoDialog)

        // Finishing the activity and starting it again with its own intent rebuilds the screen
        // from scratch after the card is removed.
        receive(viewModel.loyaltyCardDeletedEvent) {
            // Recreate the parent activity
            val intent = requireActivity().intent
            requireActivity().apply {
                finish()
                startActivity(intent)
            }
        }

        receive(viewModel.rewardsProgressLiveData) { items ->
            rewardsProgressAdapter.submitList(items)
        }

        receive(viewModel.errorEvent, ::showInfoDialog)

        receive(viewModel.selectedTab) { index ->
            viewBinding.tabLayout.getTabAt(index)?.select()
            updateTabControls(index)
        }

        // Nothing opens if the fragment is no longer attached to a context.
        receive(viewModel.openRewardsLink) {
            context?.let { openUrlInBrowser(localized(R.string.irving_rewards_url), it) }
        }
    }

    fun onClickStatus() {
        prepareAndOpenUrl(getLocalizedString("pzv5_url_krs_clubs"))
    }

    fun onClickGameStatus() {
        prepareAndOpenUrl(getLocalizedString("pzv5_url_krs_game"))
    }

    /**
     * For example, index 1 hides history and card details and shows only clubs, and an unknown
     * index leaves every container as it was.
     */
    private fun updateTabControls(index: Int) {
        when (index) {
            TAB_ITEM_BARCODE -> {
                viewBinding.historyContainer.hide()
                viewBinding.clubsContainer.hide()
                viewBinding.cardDetailsContainer.show()
            }
            TAB_ITEM_CLUBS -> {
                viewBinding.historyContainer.hide()
                viewBinding.clubsContainer.show()
                viewBinding.cardDetailsContainer.hide()
            }
            TAB_ITEM_HISTORY -> {
                viewBinding.historyContainer.show()
                viewBinding.clubsContainer.hide()
                viewBinding.cardDetailsContainer.hide()
            }
        }
    }

    private fun setupRecyclerView() {
        historyAdapter = LoyaltyRewardsHistoryAdapter(object : LoyaltyRewardsHistoryAdapter.OnItemSelectedListener {
            override fun onItemSelected(rewardTransaction: RewardTransactionUIModel) {
                openTransactionDetails(rewardTransaction)
            }
        })
        viewBinding.rvHistory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter.withLoadStateFooter(
                footer = LoyaltyRewardsHistoryLoadingStateAdapter(
                    retry = historyAdapter::retry
                ),
            )
        }
        // Maps the refresh state onto the view model. Loading sets loading to true and hides the
        // empty state, NotLoading shows the empty state only when the adapter has no items, and
        // Error just clears loading.
        viewLifecycleOwner.lifecycleScope.launch {
            historyAdapter.loadStateFlow.collectLatest {
                viewModel.setHistoryLoading(it.refresh is LoadState.Loading)
                if(it.refresh is LoadState.Loading) {
                   viewModel.setHistoryEmptyState(false)
                } else if(it.refresh is LoadState.NotLoading) {
                    viewModel.setHistoryEmptyState(historyAdapter.itemCount == 0)
                }
            }
        }
    }

    private fun setupRewardsProgressRecyclerView() {
        rewardsProgressAdapter = RewardClubsAdapter()

        viewBinding.rvRewardsProgress.apply {
            adapter = rewardsProgressAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun fetchTransactions() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on return.
            // distinctUntilChanged skips a repeated PagingData instance, and collectLatest cancels
            // an older submitData when newer data arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.transactionPager.distinctUntilChanged().collectLatest { pagingData ->
                    historyAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                }
            }
        }
    }

    private fun prepareAndOpenUrl(rawUrl: String) {
        val cardId = loyaltyCard.loyaltyCardId

        if (cardId != null && rawUrl.contains("##CARD_NUMBER##")) {
            Launcher.openUrl(rawUrl.replace("##CARD_NUMBER##", cardId), requireActivity())
            return
        }

        // Open the url unchanged when there is no card ID or no placeholder in it
        Launcher.openUrl(rawUrl, requireActivity())
    }

    private fun openTransactionDetails(rewardTransaction: RewardTransactionUIModel) {
        navController.navigate(Uri.parse("p97://rewardTransaction/${rewardTransaction.id}/${rewardTransaction.cardId}/${rewardTransaction.transactionType}"))
    }

}
