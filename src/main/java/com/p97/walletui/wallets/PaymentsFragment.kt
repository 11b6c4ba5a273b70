/*
 * Lists the user's payment wallets and turns taps and view-model events into deep-link navigation
 * to card details, add-card, default-payment and benefits screens. onCreateView inflates the
 * binding and installs an empty WalletAdapter. onViewCreated then subscribes to PaymentsViewModel
 * streams that fill the list, set the binding state to LOADING, READY or EMPTY, and navigate.
 * Wallets are refreshed in every onResume, and balance requests are cancelled in onPause.
 */
package com.p97.walletui.wallets

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.color.MaterialColors
import com.p97.base.BaseRepository
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentPaymentsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentsFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentPaymentsBinding
    private val uiConfig: WalletUiConfig by inject()
    /**
     * The injected config is read here, while the fragment is being constructed, so this flag is
     * fixed for the fragment's lifetime.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens
    private val args: PaymentsFragmentArgs by navArgs()
    private val viewModel: PaymentsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The observers in onViewCreated cast the RecyclerView adapter to WalletAdapter, so an
        // adapter must be installed before they run.
        initAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the screen is hosted as a bottom-navigation tab, the toolbar has no up arrow.
        if (args.intoBottomNav) binding.materialtoolbar.navigationIcon = null
        binding.refreshLayout.setColorSchemeColors(
            MaterialColors.getColor(requireContext(), R.attr.swipeRefreshLayoutTrackColor, Color.BLACK)
        )
        binding.flAddPayment.setOnClickListener(openAddPaymentListener)
        binding.addPaymentButton.setOnClickListener(openAddPaymentListener)

        receive(viewModel.wallets) { wallets ->
            if (wallets.isNotEmpty()) {
                // Each non-empty emission installs a brand-new adapter rather than reusing the
                // current one.
                binding.rvContent.adapter = setAdapter()
                (binding.rvContent.adapter as WalletAdapter).submitList(wallets)
                binding.state = BaseRepository.State.READY
            } else {
                (binding.rvContent.adapter as WalletAdapter).submitList(null)
                binding.state = BaseRepository.State.EMPTY
            }
        }

        // A false value never sets a state, so the view stays in LOADING until a wallets or error
        // emission sets READY or EMPTY. Row clicks are disabled for as long as loading is true.
        receive(viewModel.loading) { isLoading ->
            if (isLoading) binding.state = BaseRepository.State.LOADING
            (binding.rvContent.adapter as WalletAdapter).setEnabled(!isLoading)
        }

        receive(viewModel.updateUiWithPrePaidCardInfo) {
            // Prepaid-card info changes existing rows in place, so every visible row is rebound.
            binding.rvContent.adapter?.notifyDataSetChanged()
        }

        receive(viewModel.error) {
            // An error while rows are already shown keeps the list and shows no dialog. For
            // example, with 3 wallets shown the state becomes READY. With 0 wallets the state
            // becomes EMPTY and the dialog appears.
            if (binding.rvContent.adapter!!.itemCount > 0) {
                binding.state = BaseRepository.State.READY
            } else {
                binding.state = BaseRepository.State.EMPTY
                showInfoDialog(it)
            }
        }

        // A null id is ignored. Otherwise the id becomes the last path segment of the success
        // link.
        receive(viewModel.braintreeRegistrationEvent) { userPaymentSourceId ->
            userPaymentSourceId?.let {
                navController.navigateSafe(
                    Uri.parse("p97://ui-wallets/addCardSuccess/$userPaymentSourceId")
                )
            }
        }

        receive(viewModel.openDefaultPaymentEvent) {
            navController.navigateSafe(Uri.parse("p97://ui-wallets/defaultPayment"))
        }

        receive(viewModel.openBrandedCardEvent) {
            navController.navigateSafe(Uri.parse("p97://ui-wallets/cardBenefits"))
        }

        // Subtitle shows the preferred wallet's name followed by its masked last four digits
        receive(viewModel.currentWalletPreferredEvent) {
            val currentWallet = viewModel.wallets.value?.firstOrNull { it.isPreferredPayment }
            // The masked suffix is added only when lastFour is present. With nickName null,
            // brandName "Visa" and lastFour "1234", the subtitle becomes "Visa ••••1234". With no
            // preferred wallet it is a single space.
            val lastFour = if (currentWallet?.lastFour != null) "\u2022\u2022\u2022\u2022${currentWallet.lastFour.orEmpty()}" else ""
            var nickName = currentWallet?.nickName
            if (nickName == null) {
                nickName = currentWallet?.brandName
            }
            nickName = "${nickName.orEmpty()} $lastFour"

            binding.subtitle.text = nickName
        }

    }

    private fun initAdapter() {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = setAdapter()
    }

    /**
     * The adapter's second callback argument is ignored, so a tap always opens the card details
     * for that wallet.
     */
    private fun setAdapter() = WalletAdapter(mutableListOf()) { wallet, _ ->
        openCardDetails(wallet)
    }

    private fun openCardDetails(wallet: Wallet) {
        // The first matching branch wins, and provider names are compared ignoring case. A "bim"
        // wallet goes to buy-direct only when it is pending and the view model's buyDirectBimFlow
        // is on. Otherwise it falls through to the generic card details.
        when {
            wallet.fundingProviderName.equals("prepaid_closed_loop", true) -> {
                navController.navigateSafe(
                    Uri.parse(
                        "p97://ui-wallets/giftCardDetails?userPaymentSourceId=${wallet.userPaymentSourceId}"
                    )
                )
            }
            wallet.fundingProviderName.equals("bim", true) && wallet.isBimStatusPending() && viewModel.buyDirectBimFlow -> {
                navController.navigateSafe(Uri.parse("p97://ui-wallets/buyDirect"))
            }
            wallet.fundingProviderName.equals("sva_account", true) -> {
                navController.navigateSafe(
                    Uri.parse(
                        "p97://ui-wallets/svaCardDetails?userPaymentSourceId=${wallet.userPaymentSourceId}"
                    )
                )
            }
            else -> {
                navController.navigateSafe(
                    Uri.parse(
                        "p97://ui-wallets/cardDetails?userPaymentSourceId=${wallet.userPaymentSourceId}"
                    )
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This stops balance fetches while the screen is not in the foreground.
        viewModel.cancelBalanceRequests()
    }

    override fun onResume() {
        super.onResume()
        // The wallets are reloaded every time the screen becomes visible, including after
        // returning from the add or details flows.
        viewModel.refreshWallets()
    }

    private val openAddPaymentListener = View.OnClickListener {
        requireActivity().logAppsFlyerEvent("af_add_payment_info")

        navController.navigateSafe(Uri.parse("p97://wallet/add"))
        viewModel.currentWalletPreferredEvent.value = null
    }

}
