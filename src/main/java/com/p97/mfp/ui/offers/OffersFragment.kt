/*
 * Shows offers in two tabs, promotions at position 0 and coupons at position 1, backed by
 * OffersViewModel. A tab tap writes its position into the view model's type. The type observer
 * then selects the matching tab and reloads offers. Those offers arrive through offersLiveEvent
 * and are handed to one list adapter. Coupon redemption results update single rows, and a separate
 * event opens a dialog that leads to sign-up or login.
 */
package com.p97.mfp.ui.offers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentOffersBinding
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.mfp.ui.tutorial.TutorialFragmentDirections
import com.p97.offers.data.response.Offer
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OffersFragment : MvvmFragment<OffersViewModel, FragmentOffersBinding>() {
    override val layoutRes: Int = R.layout.fragment_offers
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override val viewModel: OffersViewModel by viewModel()

    /**
     * Created once on first use, then reused by every showOffers call, so each new list goes to
     * the same adapter.
     */
    private val offersAdapter: DiscountsAdapter by lazy {
        DiscountsAdapter(OffersAdapterItemClickListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both tabs must already exist in the layout, because the !! throws if position 0 or 1 is
        // absent.
        with(viewBinding.tabLayout.getTabAt(0)!!) {
            text = getLocalizedString(R.string.pzv5_promotions_title)
        }
        with(viewBinding.tabLayout.getTabAt(1)!!) {
            text = getLocalizedString(R.string.pzv5_coupons)
        }

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val selectedTabPosition = viewBinding.tabLayout.selectedTabPosition
                // postValue delivers the type asynchronously on the main thread, so
                // updateEmptyState below runs before the type observer selects the tab and
                // refreshes.
                viewModel.type.postValue(selectedTabPosition)
                viewModel.updateEmptyState(selectedTabPosition)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        with(viewModel) {
            offersLiveEvent.observe(viewLifecycleOwner, ::showOffers)
            // Keep the selected tab in sync with the offer type, then reload
            type.observe(viewLifecycleOwner) {
                // Selecting a tab that is already selected only calls onTabReselected, which does
                // nothing, so the trip from type to tab and back ends after one round. A type
                // matching neither constant selects no tab but still refreshes.
                when (it) {
                    viewModel.TYPE_DISCOUNTS ->
                        viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(0))
                    viewModel.TYPE_COUPONS ->
                        viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(1))
                }
                viewModel.refreshOffers()
            }
            liveEventMarkRedeemTask.observe(viewLifecycleOwner, ::onCouponRedeemed)
            cannonApplyCouponEvent.receive {
                showCannonApplyCouponDialog()
            }
        }
    }

    private fun showOffers(offers: List<Offer>) {
        with(viewBinding.recyclerviewOffers) {
            // The adapter and layout manager are attached only on the first emission; later
            // emissions just replace the list.
            if (adapter == null) {
                adapter = offersAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        offersAdapter.submitList(offers)
    }

    private fun onCouponRedeemed(offerResource: Resource<Offer>) {
        when (offerResource.status) {
            // Loading results are ignored here.
            Status.LOADING -> {}
            Status.ERROR -> {
                showInfoDialog(offerResource.message)
            }
            Status.SUCCESS -> {
                val data = offerResource.data
                // A success without data leaves the list untouched.
                if (data == null) return

                data.isInProgress = false
                // The matching row is changed in place rather than through a new submitted list,
                // so it is redrawn by position with notifyItemChanged.
                val itemsList = offersAdapter.currentList
                itemsList.find { it.offerId == data.offerId }?.apply {
                    isInProgress = false
                    isCouponRedeemed = data.isCouponRedeemed
                }
                offersAdapter.notifyItemChanged(itemsList.indexOfFirst { it.offerId == data.offerId })
            }
        }
    }

    private fun showCannonApplyCouponDialog() {
        // Each of the three buttons dismisses the dialog first, then creating an account goes to
        // sign-up and logging in goes to login.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_cannot_apply_coupon_title))
            .setMessage(localized(R.string.pzv5_cannot_apply_coupon_message))
            .setPositiveButton(localized(R.string.pzv5_create_account)) {
                    dialog, which ->
                dialog.dismiss()
                openSignUp()
            }
            .setNegativeButton(localized(R.string.pzv5_log_in)) { dialog, which ->
                dialog.dismiss()
                openLogin()
            }
            .setNeutralButton(localized(R.string.pzv5_cancel)) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    fun openGateway() {
        // Goes to the tutorial screen with AuthAction.NONE.
        navController.navigate(TutorialFragmentDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.NONE))
    }

    fun openSignUp() {
        // The view model performs sign-up and login navigation through this fragment's
        // navController.
        viewModel.signUp(navController)
    }

    fun openLogin() {
        viewModel.login(navController)
    }
}
