/*
 * Drives the home screen by binding a HomeViewModel to the home layout and turning its streams
 * into UI changes. In onViewCreated the offers stream fills a horizontally snapping list, refresh
 * and store-loading signals stop the swipe spinner, and one-shot events open dialogs or navigate.
 * User actions go the other way: list, station-view and dialog-button callbacks call view model
 * methods or navigate through the activity's main nav controller. onResume flags a home refresh
 * and reloads loyalty data, and each location update calls refreshHome. The rate-us and
 * payments-offline dialogs are kept in fields so a repeated event does not stack a second copy
 * over one still showing.
 */
package com.p97.mfp.ui.home

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.openApplicationDetails
import com.p97.components.AddPaymentMethodView
import com.p97.components.StationView
import com.p97.i18n.utils.localized
import com.p97.mfp.BR
import com.p97.mfp.MainActivity
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentHomeBinding
import com.p97.mfp.ui.bottomnav.BottomNavContainerFragmentDirections
import com.p97.mfp.ui.offers.OffersAdapter
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.mfp.ui.tutorial.TutorialFragmentDirections
import com.p97.mfp.utils.loadImageOrFallback
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.isMobilePaymentAvailable
import com.p97.ui.base.fragment.LocationAwareFragment
import com.p97.ui.stations.details.getPayInStoreColor
import com.p97.uiinterstitials.InterstitialsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment :
    LocationAwareFragment<HomeViewModel, FragmentHomeBinding>(), LiveDataReceiver {

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_home

    override val viewModel: HomeViewModel by viewModel()

    /**
     * Resolved lazily from the activity's main nav host, so the first access must come after the
     * fragment is attached, or requireActivity throws.
     */
    override val navController: NavController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    private val bottomNavView: BottomNavigationView by lazy {
        requireActivity().findViewById(R.id.bottom_nav_view)
    }

    /**
     * Stays null until the first layout pass after showUnreadMessages creates the badge; later
     * calls only change its number.
     */
    var badgeDrawable: BadgeDrawable? = null

    private var rateUsDialog: Dialog? = null

    private var paymentsOfflineDialog: AlertDialog? = null

    /**
     * isAuthorized() is read once, when the adapter is first built, so a later login does not
     * change the flag the adapter holds.
     */
    val offersAdapter: OffersAdapter by lazy {
        OffersAdapter(
            object : OffersAdapter.ItemClickListener<Offer> {
                override fun onCTA1ClickListener(item: Offer, view: View, position: Int, transitionName: String) {
                    navController.navigateSafe(
                        NavigationDirections.actionGlobalOfferDetailsFragment(
                            item,
                            viewModel.isAuthorized(),
                            "home"
                        )
                    )
                }

                // Rebinds the tapped row at its position in the current list so the adapter
                // redraws it, then passes the offer to the view model.
                override fun onCouponClickListener(item: Offer) {
                    offersAdapter.apply {
                        notifyItemChanged(
                            currentList.indexOf(item)
                        )
                    }
                    viewModel.onCTAClick(item)
                }

                override fun onCTA2ClickListener(item: Offer, view: View, position: Int, transitionName: String) {}
            },
            viewModel.isAuthorized()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Sets the status bar color on attach, before the view exists, so the home color is in
        // place from the first frame.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.color_status_bar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before any observer is registered, so the first offers emission
        // already has a list to land in.
        initView()

        receive(viewModel.refreshLiveData) {
            viewBinding.swipeRefresh.isRefreshing = false
        }

        receive(viewModel.offersLiveData) { res ->
            showOffers(res.data)
        }

        // The pair's first value is the message, with null turned into an empty string; the second
        // is passed on as the dialog's second argument.
        receive(viewModel.homeErrorLiveData) { content ->
            showInfoDialog(content.first.orEmpty(), content.second)
        }

        // Falls back to the bundled home_header drawable when the URL cannot be loaded.
        receive(viewModel.homeBannerImage) { imgUrl ->
            viewBinding.ivHeader
                .loadImageOrFallback(imgUrl, R.drawable.home_header, true)
        }

        // Tints the pay button with the pay-in-store color for whether the nearest station
        // supports mobile payment.
        viewModel.nearestStation.observe(viewLifecycleOwner) {
            viewBinding.btnPay.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), getPayInStoreColor(
                        it.isMobilePaymentAvailable
                    )
                )
            )
        }

        receive(viewModel.storeLoadingLiveData) {
            setStoreLoading(it)
        }

        receive(viewModel.rateUsLiveData) { show ->
            if (show) showRateUsDialog()
        }
        receive(viewModel.liveEventMarkRedeemTask) {
            onCouponRedeemed(it)
        }

        receive(viewModel.openLoyaltyEvent) {
            requireActivity().findNavController(R.id.nav_host_main)
                .navigate(Uri.parse("p97://LoyaltyCardDetailsFragment"))
        }

        receive(viewModel.openReferFriendEvent) {
            onOpenReferFriendEvent()
        }

        receive(viewModel.showHomeInterstitialEvent) {
            // Skipped once the activity records the home interstitial as shown; otherwise it waits
            // until resumed and searches the HOME zone only after offer zones report loaded
            // (true).
            if (!(requireActivity() as MainActivity).isHomeInterstitialShowed) {
                lifecycleScope.launchWhenResumed {
                    (requireActivity() as MainActivity).isOfferZonesLoaded.observe(viewLifecycleOwner) {
                        if (it) {
                            (requireActivity() as MainActivity).searchForInterstitialToDisplay(
                                InterstitialsViewModel.InterstitialZone.HOME
                            )
                        }
                    }
                }
            }
        }

        consume(viewModel.stationPaymentsUnavailableEvent) {
            showPaymentUnavailableDialog()
        }

        consume(viewModel.showLocationAccessDialogEvent) {
            showLocationAccessDialog()
        }

        consume(viewModel.showPayDialogEvent) {
            openPayModalDialog()
        }

        // Only the CANT_APPLY_COUPON action is handled; any other action name is ignored.
        receive(viewModel.navigateToNonAuthDialog) { action ->
            when (action.name) {
                "CANT_APPLY_COUPON" -> {
                    showCantApplyCoupon()
                }
            }
        }

        // Each location emission reloads the home content for the new position.
        receive(viewModel.location) {
            viewModel.refreshHome()
        }

        // Called last, once every observer above is registered, so the rate-us decision it
        // produces has a handler.
        viewModel.updateRateUsState()
    }

    private fun initView() {
        // LinearSnapHelper.attachToRecyclerView throws if the list already has a fling listener,
        // so the adapter check keeps a second snap helper from being attached.
        if (viewBinding.offersListRv.adapter == null) {
            val snapHelper = LinearSnapHelper()
            viewBinding.offersListRv.apply {
                adapter = offersAdapter
                layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.HORIZONTAL,
                        false
                    )
            }.also { snapHelper.attachToRecyclerView(viewBinding.offersListRv) }
        }
        initListeners()
    }

    private fun openCheckLoyaltyExists() {
        requireActivity().findNavController(R.id.nav_host_main)
            .navigate(Uri.parse("p97://CheckRewardsCardExistFragment"))
    }

    private fun showPayInterstitial() {
        (requireActivity() as MainActivity)
            .searchForInterstitialToDisplay(InterstitialsViewModel.InterstitialZone.PAY_BUTTON)
    }

    /**
     * With a badge already built, only its number changes; otherwise creation waits for the next
     * global layout, when the message-center icon has bounds the badge can be attached to.
     */
    private fun showUnreadMessages(count: Int) {
        badgeDrawable?.let {
            it.number = count
        } ?: run {
            viewBinding.ivMessageCenter.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Return if the context is null.
                    context ?: return

                    badgeDrawable = BadgeDrawable.create(requireContext()).apply {
                        number = count
                        backgroundColor = ContextCompat.getColor(requireContext(), R.color.color_badge)
                        // The limit counts the "+" sign, so for example a count of 150 is shown as
                        // "99+".
                        maxCharacterCount = 3
                        badgeGravity = BadgeDrawable.TOP_END
                    }

                    badgeDrawable?.apply {
                        BadgeUtils.attachBadgeDrawable(
                            this,
                            viewBinding.ivMessageCenter,
                            viewBinding.flMessageCenterBadgeLayout
                        )
                    }

                    // Unregisters itself so the badge is created and attached only once.
                    viewBinding.ivMessageCenter.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Opens the transaction screen through a deep link that carries the id, with slide animations
     * from the transactions module and empty navigator extras.
     */
    private fun openTransaction(transactionId: String) {
        val extras = FragmentNavigator.Extras.Builder().build()
        navController.navigate(
            Uri.parse("p97://transaction/$transactionId"),
            NavOptions.Builder()
                .setEnterAnim(com.p97.uitransactions.R.anim.slide_in_right)
                .setExitAnim(com.p97.uitransactions.R.anim.slide_out_left)
                .setPopEnterAnim(com.p97.uitransactions.R.anim.slide_in_left)
                .setPopExitAnim(com.p97.uitransactions.R.anim.slide_out_right)
                .build(), extras
        )
    }

    override fun onResume() {
        super.onResume()
        // The refresh flag is set before loyalty loading starts.
        viewModel.isHomeRefresh = true
        viewModel.loadLoyalty()
    }

    fun openSignUp() = viewModel.signUp(navController)

    fun openLogin() = viewModel.login(navController)

    /**
     * Keeps offers that are both featured and displayed, in Offer's natural order; for example 5
     * offers of which 2 qualify submit a list of 2. A null input submits null, which clears the
     * list.
     */
    private fun showOffers(straightOffers: List<Offer>?) {
        straightOffers?.filter { it.isFeatured && it.isDisplay }
            ?.sorted()
            .also {
                offersAdapter.submitList(it)
            }
    }

    private fun setStoreLoading(isStoreLoaded: Boolean) {
        // The progress bar shows while the store is not loaded, and the swipe spinner is stopped
        // either way.
        viewBinding.progress.isVisible = !isStoreLoaded
        viewBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Marks the offer busy and rebinds its row so the in-progress state shows before the redeem
     * request goes out.
     */
    private fun onRedeemCouponClick(offer: Offer, isCouponRedeemed: Boolean) {
        offer.isInProgress = true
        offersAdapter.apply { notifyItemChanged(currentList.indexOf(offer)) }
        viewModel.markRedeem(offer, isCouponRedeemed)
    }

    /**
     * On success the adapter's own instance is looked up by offerId, because the returned offer
     * may be a different object, and its progress and redeemed flags are copied over before
     * rebinding. A success without data returns quietly, an error shows its message or an empty
     * text, and other statuses are ignored.
     */
    private fun onCouponRedeemed(offer: Resource<Offer>) {
        when (offer.status) {
            Status.SUCCESS -> {
                val updatedOffer = offer.data ?: return
                updatedOffer.isInProgress = false
                offersAdapter.apply {
                    currentList.find { it.offerId == updatedOffer.offerId }?.let {
                        it.isInProgress = false
                        it.isCouponRedeemed = updatedOffer.isCouponRedeemed
                    }
                    notifyItemChanged(currentList.indexOfFirst { it.offerId == updatedOffer.offerId })
                }
            }
            Status.ERROR -> {
                showInfoDialog(offer.message ?: "")
            }
            else -> {}
        }
    }

    private fun showRateUsDialog() {
        // Skipped when the fragment has no activity; a new dialog is built only when none exists
        // or the previous one is no longer showing.
        activity?.let { context ->
            if (rateUsDialog == null || !(rateUsDialog as Dialog).isShowing) {
                rateUsDialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(localized(R.string.pzv5_rate_dialog_tilte))
                    .setMessage(localized(R.string.pzv5_rate_dialog_subtitle))
                    .setNegativeButton(localized(R.string.pzv5_rate_dialog_cancel)) { dialog, which ->
                        viewModel.rateUsCancel()
                        dialog.dismiss()
                    }
                    .setPositiveButton(localized(R.string.pzv5_rate_dialog_rate)) { dialog, which ->
                        viewModel.rateUsProceed()
                        dialog.dismiss()
                        // After dismissing, opens the system app-details page for a fixed package
                        // name.
                        context.openApplicationDetails("com.irvingoil.myirving")
                    }.show()
            }
        }
    }

    fun onOpenInboxEvent() {
        navController.navigate(R.id.action_global_inbox)
    }

    fun onOpenTransactionsEvent() {
        navController.navigate(R.id.action_global_transactions)
    }

    /**
     * Does nothing when the view model holds no first transaction.
     */
    fun openFirstTran() {
        viewModel.firstTransaction.value?.let {
            openTransaction(it.transactionId)
        }
    }

    fun onOpenReferFriendEvent() {
        navController.navigateSafe(BottomNavContainerFragmentDirections.actionFragmentMoreToReferFriend())
    }

    private fun showPaymentUnavailableDialog() {
        // The dialog is skipped if one is still showing, but the pay-button interstitial search
        // below runs on every event.
        if (paymentsOfflineDialog == null || paymentsOfflineDialog?.isShowing == false) {
            paymentsOfflineDialog =
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(localized(R.string.pzv5_site_paymentsoffline_title))
                    .setMessage(localized(R.string.pzv5_site_paymentsoffline_subtitle))
                    .setNegativeButton(localized(R.string.pzv5_continue)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
        }

        showPayInterstitial()
    }

    private fun showLocationAccessDialog() {
        showInfoDialog(
            localized(R.string.pzv5_location_access_message),
            localized(R.string.pzv5_location_access_title)
        )
    }

    /**
     * Returns null and navigates nowhere when the nearest station is not known yet.
     */
    private fun openPayModalDialog() =
        viewModel.nearestStation.value?.let {
            navController.navigate(NavigationDirections.actionGlobalToPayDialog(it))
        }

    private fun initListeners() {
        viewBinding.stationView.setOnStationClickListener(object : StationView.OnStationClickListener {
            override fun onStationClick(station: Station) {
                openStationDetails(station)
            }

            override fun onNoNearbyStationClick() {
                // With no station nearby, the tap switches the bottom navigation to the map tab.
                bottomNavView.selectedItemId = R.id.mapFragment
            }
        })

        viewBinding.stationView.setOnAccessLocationClickListener(object : StationView.OnAccessLocationClickListener {
            override fun onAccessLocationClick() {
                tryAccessLocation()
            }
        })

        viewBinding.addPaymentMethodView.setOnAddPaymentClickListener(object : AddPaymentMethodView.OnAddPaymentClickListener {
            override fun onAddPaymentClick() {
                // Opens the add-payment screen through a deep link on the main nav host.
                requireActivity().findNavController(R.id.nav_host_main).navigate(Uri.parse("p97://wallet/add"))
            }
        })
    }

    /**
     * Passes the station and a true flag to the station details destination.
     */
    private fun openStationDetails(station: Station) {
        requireActivity()
            .findNavController(R.id.nav_host_main)
            .navigate(
                BottomNavContainerFragmentDirections.actionFragmentHomeToStationDetails(station, true)
            )
    }

    /**
     * Offers three choices: the neutral button only closes, while log-in and create-account close
     * the dialog and then start login or sign-up through the view model.
     */
    private fun showCantApplyCoupon() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_cannot_apply_coupon_title))
            .setMessage(localized(R.string.pzv5_cannot_apply_coupon_message))
            .setNeutralButton(localized(R.string.pzv5_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(localized(R.string.pzv5_log_in)) { dialog, _ ->
                dialog.dismiss()
                openLogin()
            }
            .setPositiveButton(localized(R.string.pzv5_create_account)) { dialog, _ ->
                dialog.dismiss()
                openSignUp()
            }
            .show()
    }

    /**
     * Opens the tutorial with no auth action attached.
     */
    fun openGateway() {
        navController.navigate(
            TutorialFragmentDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.NONE)
        )
    }
}
