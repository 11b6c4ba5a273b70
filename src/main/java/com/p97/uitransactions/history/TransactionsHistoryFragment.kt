/*
 * Shows a paged transaction history with pull-to-refresh, a retry footer and optional filter
 * chips. onViewCreated sets things up in order: the swipe listener, the list with its footer, the
 * load-state collectors, and then collection of the view model's paging flow into the adapter. The
 * load-state collectors turn the adapter's refresh and append states into the view model's EMPTY
 * or READY state, and that state decides whether a swipe may refresh. Two collectors share the
 * refreshStarted flag: one sets it and the other reads and clears it. The view model's
 * isNavigatedToDetails flag lets the interstitial broadcast be skipped when the view is rebuilt
 * after returning from details.
 */
package com.p97.uitransactions.history

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.p97.common.flow.asMergedLoadStates
import com.p97.common.utils.navigateSafe
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.data.DateRangeType
import com.p97.transactions.data.TransactionType
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uitransactions.BR
import com.p97.uitransactions.R
import com.p97.uitransactions.databinding.FragmentTransactionsHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class TransactionsHistoryFragment :
    MvvmFragment<TransactionHistoryViewModel, FragmentTransactionsHistoryBinding>() {
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_transactions_history
    override val viewModel: TransactionHistoryViewModel by viewModel()

    val config: TransactionsConfig by KoinJavaComponent.inject(TransactionsConfig::class.java)

    /**
     * Built when the fragment is constructed, but the listener reads viewModel and navController
     * only when an item is clicked.
     */
    val adapter =
        TransactionHistoryAdapter(
        object : TransactionHistoryAdapter.OnItemSelectedListener {
            override fun onItemSelected(transactionId: String, position: Int, view: View) {
                val extras = FragmentNavigator.Extras.Builder().build()
                // Set before navigating, so when this view is recreated on return, onViewCreated
                // skips the interstitial.
                viewModel.isNavigatedToDetails = true
                // The transaction id goes into a deep-link URI, and the navigation graph resolves
                // the destination from that URI.
                val uri = Uri.parse("p97://transaction/$transactionId")
                navController.navigateSafe(
                    uri,
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build(),
                    extras
                )
            }
        }
    )

    /**
     * The footer's retry button calls adapter.retry, which re-runs the failed page load.
     */
    private val loaderStateAdapter = TransactionsHistoryLoadingStateAdapter { adapter.retry() }

    /**
     * Set to true by the third load-state collector whenever refresh is Loading. The first
     * collector clears it once refresh leaves Loading.
     */
    var refreshStarted: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.swipeRefresh.setColorSchemeColors(
            MaterialColors.getColor(requireContext(), R.attr.swipeRefreshLayoutTrackColor, Color.BLACK)
        )
        // The flag is reset right after this check, so only the first recreation after visiting
        // details skips the interstitial.
        if (!viewModel.isNavigatedToDetails) {
            showTransactionsHistoryInterstitial()
        }
        viewModel.isNavigatedToDetails = false

        viewBinding.swipeRefresh.setOnRefreshListener {
            // A refresh is allowed only in READY. In any other state the spinner is stopped at
            // once, since no load would run to clear it.
            if (viewModel.state.value == TransactionHistoryViewModel.State.READY) {
                adapter.refresh()
            } else{
                viewBinding.swipeRefresh.isRefreshing = false
            }
        }
        setupTransactionsRecyclerView()
        handleLoadStates()
        fetchTransactions()

        setupFilterBarVisibility()
        setupFiltersListeners()
        setupFiltersObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from details. The resulting Loading state
        // sets refreshStarted.
        adapter.refresh()
    }

    private fun setupTransactionsRecyclerView() {
        viewBinding.historyList.apply {
            layoutManager = LinearLayoutManager(this@TransactionsHistoryFragment.context, RecyclerView.VERTICAL, false)
            // The footer adapter is driven by the append load state, so it shows loading or retry
            // below the last item.
            adapter = this@TransactionsHistoryFragment.adapter.withLoadStateFooter(
                loaderStateAdapter
            )
        }
    }

    private fun fetchTransactions() {
        // observe for input changes and post results to the UI
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // If getAllTransactions is null, nothing is collected. collectLatest drops an
            // unfinished submission when new PagingData arrives.
            viewModel.getAllTransactions?.distinctUntilChanged()?.collectLatest { result ->
                adapter.submitData(viewLifecycleOwner.lifecycle, result)
            }
        }
    }

    private fun handleLoadStates() {
        // Runs only when the refresh state changes, so append-only changes do not reach this
        // block.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect { loadStates ->
                        if (loadStates.refresh is LoadState.Loading || loadStates.refresh is LoadState.Error) {
                            if (refreshStarted) {
                            } else {
                            }
                        }
                        // Example: while a refresh is Loading with 0 items, the state is READY.
                        // When it becomes NotLoading with 0 items, the state is EMPTY. Without a
                        // refresh in progress, the item count alone decides.
                        if (refreshStarted) {
                            if (loadStates.refresh is LoadState.NotLoading && adapter.itemCount < 1) {
                                viewModel.updateState(TransactionHistoryViewModel.State.EMPTY)
                            } else {
                                viewModel.updateState(TransactionHistoryViewModel.State.READY)
                            }
                        } else {
                            if (adapter.itemCount < 1) {
                                viewModel.updateState(TransactionHistoryViewModel.State.EMPTY)
                            } else {
                                viewModel.updateState(TransactionHistoryViewModel.State.READY)
                            }
                        }
                        // Cleared once the refresh has finished or failed, so later emissions fall
                        // back to the item-count rule.
                        if (refreshStarted && loadStates.refresh !is LoadState.Loading) {
                            refreshStarted = false
                        }

                        // The spinner mirrors the refresh state, so it also stops on Error.
                        viewBinding.swipeRefresh.isRefreshing =
                            loadStates.refresh is LoadState.Loading
                }
        }

        // Each time the refresh state settles into NotLoading, the list jumps back to the first
        // item so the newest results are visible.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { viewBinding.historyList.scrollToPosition(0) }
        }

        // Not deduplicated, so every emission with a Loading refresh marks a refresh as started.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .collect { loadStates ->
                    if (loadStates.refresh is LoadState.Loading) {
                        refreshStarted = true
                    }
                }
        }

        // When an append finishes with items present, the state is forced to READY, even if an
        // earlier refresh produced EMPTY.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.append }
                .collect { loadStates ->
                    if (loadStates.append is LoadState.NotLoading && adapter.itemCount > 0) {
                        viewModel.updateState(TransactionHistoryViewModel.State.READY)
                    }
                }
        }
    }

    private fun showTransactionsHistoryInterstitial() {
        // The broadcast is restricted to this app's package and carries the zone as an extra.
        requireActivity().sendBroadcast(Intent("interstitial").also {
            it.putExtra("interstitial_zone", "HISTORY")
            it.setPackage(requireActivity().packageName)
        })
    }

    private fun setupFilterBarVisibility() {
        viewBinding.filterBar.visibility = if (viewModel.isFiltersEnabled) View.VISIBLE else View.GONE
    }

    private fun setupFiltersListeners() {
        // Without filters the chips get no listeners, matching the hidden filter bar.
        if (!viewModel.isFiltersEnabled) return
        viewBinding.btnShowFilters.setOnClickListener {
            navController.navigateSafe(
                Uri.parse("p97://transactionFilters")
            )
        }
        viewBinding.chipLast30Days.setOnClickListener {
            // The click has already toggled the chip, so its new checked state is passed on as the
            // on or off value.
            viewModel.updateDateRangeFilter(DateRangeType.Last30Days, viewBinding.chipLast30Days.isChecked)
        }
        viewBinding.chipPayAtPump.setOnClickListener {
            viewModel.updateTransactionTypeFilter(TransactionType.PayAtPump, viewBinding.chipPayAtPump.isChecked)
        }
        viewBinding.chipPayInside.setOnClickListener {
            viewModel.updateTransactionTypeFilter(TransactionType.PayInStore, viewBinding.chipPayInside.isChecked)
        }
    }

    private fun setupFiltersObservers() {
        if (!viewModel.isFiltersEnabled) return
        // Keeps the chips in step with the view model. Both type chips derive from one value, so
        // at most one of them is checked.
        viewModel.selectedDateRangeType.observe(viewLifecycleOwner) {
            viewBinding.chipLast30Days.isChecked = it == DateRangeType.Last30Days
        }
        viewModel.selectedTransactionType.observe(viewLifecycleOwner) {
            viewBinding.chipPayAtPump.isChecked = it == TransactionType.PayAtPump
            viewBinding.chipPayInside.isChecked = it == TransactionType.PayInStore
        }
    }
}
