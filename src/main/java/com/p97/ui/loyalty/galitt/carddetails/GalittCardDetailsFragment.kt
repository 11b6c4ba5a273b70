/*
 * Shows a loyalty card screen with two tabs: a barcode tab drawn from the view model's barCode
 * flow, and a paged rewards-history list. onViewCreated sets up the toolbar, tabs, listeners,
 * RecyclerView, load-state handling and paging collection, then asks the view model to load card
 * data. Refresh load states from the paging adapter become an empty-or-not flag passed to
 * updateHistoryState, and they also drive the swipe-refresh spinner. Between emissions,
 * refreshHistoryStarted carries whether a refresh is in progress. Removing the card goes through a
 * confirmation dialog, and card data is reloaded once the view model signals the deletion.
 */
package com.p97.ui.loyalty.galitt.carddetails

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.p97.common.utils.BarcodeUtils
import com.p97.common.utils.hide
import com.p97.common.utils.longToast
import com.p97.common.utils.show
import com.p97.common.utils.toPx
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentGalittCardDetailsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class GalittCardDetailsFragment :
    MvvmFragment<GalittCardDetailsViewModel, FragmentGalittCardDetailsBinding>() {


    override val layoutRes = R.layout.fragment_galitt_card_details
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    override val viewModel by viewModel<GalittCardDetailsViewModel>()
    /**
     * Set when a refresh enters Loading and cleared on the next non-loading refresh state, so the
     * empty-history check waits for a NotLoading result only while an actual refresh is running.
     */
    private var refreshHistoryStarted: Boolean = false

    val adapter = GalittRewardsHistoryAdapter()

    /**
     * The footer's retry callback goes to the paging adapter's retry, which re-runs the failed
     * load.
     */
    private val loaderStateAdapter =
        GalittRewardsHistoryLoadingStateAdapter(retry = { adapter.retry() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow appears only when the "navigation" argument equals "isFromHome". With a
        // missing bundle or key, equals on the null string returns false, and the toolbar keeps no
        // navigation icon.
        if (arguments?.getString("navigation").equals("isFromHome")) {
            viewBinding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_arrow_back)
            viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        }

        // The collectors launched by these calls only start once the view lifecycle reaches
        // RESUMED, while loadCardData runs right away.
        initTabLayout()
        initListeners()
        setupRecyclerView()
        handleLoadStates()
        fetchTransactions()
        viewModel.loadCardData()
    }

    private fun setupRecyclerView() {
        with(viewBinding.rvHistory) {
            layoutManager = LinearLayoutManager(
                this@GalittCardDetailsFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // withLoadStateFooter wraps the paging adapter in a ConcatAdapter, so the
            // RecyclerView's adapter is the wrapper and not the paging adapter itself.
            this.adapter = this@GalittCardDetailsFragment.adapter.withLoadStateFooter(
                footer = loaderStateAdapter
            )

        }
    }

    fun openCardEnroll() {
        navController.navigate(Uri.parse("p97://GalittEnrollCardFragment"))
    }

    fun openCardLink() {
        navController.navigate(Uri.parse("p97://GalittLinkCardFragment"))
    }

    private fun initListeners() {
        // The delete item is shown only when the event value is exactly true; null or false hides
        // it.
        receive(viewModel.showContentTabsEvent) {
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isVisible = it == true
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete)
            .setOnMenuItemClickListener {
                showRemoveDialog()
                true
            }

        // A pull on the history list triggers a paging refresh, and handleLoadStates then turns
        // the spinner off when the refresh stops loading.
        viewBinding.swipeRefreshHistory.setOnRefreshListener {
            adapter.refresh()
        }

        // After a deletion the screen stays open and only reloads its card data.
        consume(viewModel.loyaltyCardDeletedEvent) {
            viewModel.loadCardData()
        }

        receive(viewModel.loyaltyCardInfoErrorEvent) { showInfoDialog(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on resume, so the current barcode is
            // drawn again each time the view resumes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.barCode.collect { showBarCode(it) }
            }
        }

    }


    private fun fetchTransactions() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest cancels the submission of an older PagingData when a newer one
                // arrives.
                viewModel.getTransactionPager().collectLatest { data ->
                    adapter.submitData(viewLifecycleOwner.lifecycle, data)
                }
            }
        }
    }

    private fun handleLoadStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only changes in the refresh state reach the collector; append and prepend
                // changes are filtered out.
                adapter.loadStateFlow.distinctUntilChangedBy {
                    it.refresh
                }.collect { combinedLoadStates ->
                        (combinedLoadStates.refresh as? LoadState.Error)?.error?.message?.let { message ->
                            requireContext().longToast(message)
                        }
                        val isLoading = combinedLoadStates.refresh is LoadState.Loading
                        if (isLoading) {
                            refreshHistoryStarted = true
                        }
                        // Example: a refresh first emits Loading, which sets the flag, and because
                        // refresh is not NotLoading it reports non-empty. It then emits NotLoading
                        // with 0 items, which reports empty, and the flag is cleared. With no
                        // prior Loading, the item count alone decides, so an adapter that is still
                        // empty reports empty.
                        if (refreshHistoryStarted) {
                            if (combinedLoadStates.refresh is LoadState.NotLoading && adapter.itemCount < 1) {
                                viewModel.updateHistoryState(true)
                            } else {
                                viewModel.updateHistoryState(false)
                            }
                        } else {
                            if (adapter.itemCount < 1) {
                                viewModel.updateHistoryState(true)
                            } else {
                                viewModel.updateHistoryState(false)
                            }
                        }

                        if (refreshHistoryStarted && !isLoading) {
                            refreshHistoryStarted = false
                        }

                        // The spinner follows refresh loading, so it also spins during the first
                        // load and not only after a pull.
                        viewBinding.swipeRefreshHistory.isRefreshing = isLoading
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {

            }
        }
    }

    private fun showBarCode(barCode: String?) {
        // A null or blank barcode hides the image view.
        if (barCode.isNullOrBlank()) {
            viewBinding.ivBarCode.visibility = View.GONE
        } else {
            // The width is the container's current width minus 104.toPx(), and the height is
            // 56.toPx(). If encoding returns null, the image view is left as it was.
            generateBarCode(
                barCode = barCode,
                width = viewBinding.clContainer.width - 104.toPx(),
                height = 56.toPx(),
                backgroundColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.color_barcode_background
                )
            )?.let { bitmap ->
                viewBinding.ivBarCode.setImageBitmap(bitmap)
                viewBinding.ivBarCode.visibility = View.VISIBLE
            }
        }
    }

    private fun generateBarCode(
        barCode: String,
        width: Int,
        height: Int,
        backgroundColor: Int
    ): Bitmap? {
        // Encodes the value as CODE_128 through BarcodeUtils; a null result is passed straight
        // back to the caller.
        return BarcodeUtils.encodeAsBitmap(
            barCode,
            BarcodeFormat.CODE_128,
            width,
            height,
            backgroundColor
        )
    }

    private fun initTabLayout() {
        // Titles are set by position, and getTabAt returns null for a missing tab, in which case
        // that title is skipped.
        viewBinding.tabLayout.getTabAt(TAB_CARD)?.text =
            localized(R.string.pzv5_galitt_barcode_tab_title)
        viewBinding.tabLayout.getTabAt(TAB_HISTORY)?.text =
            localized(R.string.pzv5_galitt_history_tab_title)
        viewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Switching tabs swaps which swipe-refresh container is visible. It also sets the
            // delete item's visibility, overriding what showContentTabsEvent last set.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    TAB_CARD -> {
                        viewBinding.swipeRefreshCard.show()
                        viewBinding.swipeRefreshHistory.hide()
                        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isVisible = true
                    }
                    TAB_HISTORY -> {
                        viewBinding.swipeRefreshCard.hide()
                        viewBinding.swipeRefreshHistory.show()
                        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isVisible =
                            false
                    }
                }
            }

            // Only selection changes matter here, so unselect and reselect do nothing.
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Asks for confirmation before unlinking. Cancel only dismisses, while confirm calls
     * unlinkLoyaltyCard and then dismisses.
     */
    private fun showRemoveDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_galitt_unlink_account_title))
            .setMessage(localized(R.string.pzv5_galitt_unlink_account_message))
            .setNegativeButton(localized(R.string.pzv5_common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(localized(R.string.pzv5_galitt_unlink_account)) { dialog, _ ->
                viewModel.unlinkLoyaltyCard()
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        /**
         * These positions must match the order of the tabs in the layout, since both the titles
         * and the selection handling look tabs up by index.
         */
        private const val TAB_CARD = 0
        private const val TAB_HISTORY = 1
    }
}
