/*
 * Lists the funding types the user can add and routes each tap, by fundingProviderName, either to
 * a navigation destination or to a view-model action. The list starts empty and is filled whenever
 * the view model's wallets event arrives. Other view-model events show error dialogs, disable the
 * rows while loading, close the screen, or open further flows. The screen also listens for a
 * Boolean "route" result set by later screens and closes itself when that result is true.
 */
package com.p97.walletui.addpayment

import android.os.Bundle
import android.net.Uri
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.common.utils.getNavigationResult
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentAddPaymentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPaymentFragment :
    MvvmSecureFragment<AddPaymentViewModel, FragmentAddPaymentBinding>() {

    private val uiConfig: WalletUiConfig by inject()

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_add_payment
    override val viewModel: AddPaymentViewModel by viewModel()
    /**
     * Evaluated during construction, so the lazy Koin lookup of uiConfig happens when the fragment
     * is created, before onCreate runs.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A container transform as the shared-element enter transition lets this screen grow out
        // of the shared element of the screen that opened it.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            materialtoolbar.setNavigationOnClickListener {
                NavHostFragment.findNavController(this@AddPaymentFragment).navigateUp()
            }
            // Bindings in the layout that observe LiveData need an owner; the view lifecycle stops
            // them when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Must run before initRecievers, because the loading and wallets receivers cast
            // rvPaymentMethods.adapter to AddPaymentAdapter and a null adapter would throw.
            initAdapter()
            initRecievers()
            // The result is removed before closing, so the still-stored true value cannot close
            // the screen a second time when it is observed again.
            getNavigationResult<Boolean>("route")?.observe(viewLifecycleOwner) {
                if (it) {
                    navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("route")
                    closeFragment()
                }
            }
        }
    }

    private fun initAdapter() {
        viewBinding.rvPaymentMethods.layoutManager = LinearLayoutManager(context)
        // Starts empty until the wallets event arrives; the tapped row's view is ignored.
        val adapter = AddPaymentAdapter(mutableListOf()) { supportedFunding, _ ->
            navigateViaFunding(supportedFunding)
        }
        viewBinding.rvPaymentMethods.adapter = adapter
    }

    private fun navigateViaFunding(supportedFunding: SupportedFunding) {
        // The event name includes the provider, for example "paypal" gives
        // "pz_add_payment_paypal".
        requireActivity().logAppsFlyerEvent("pz_add_payment_${supportedFunding.fundingProviderName}")
        // Several names share a destination: plain card form, fleet card form, or the 3DS form
        // given the provider name. Any name not listed falls into the empty else branch, so
        // tapping it does nothing.
        when (supportedFunding.fundingProviderName) {
            "fake_discover" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment()
            )
            "fake_comdata" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddFleetCardFragment()
            )
            "fake_americanExpress" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment()
            )
            "fake_mastercard" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment()
            )
            "fake_visa" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment()
            )
            "fake_efs" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddFleetCardFragment()
            )
            "fake_tch" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddFleetCardFragment()
            )
            "fake_tcheck" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddFleetCardFragment()
            )
            "sva_account" -> {
                // If the provider already has a wallet, the first one is redeemed; with an empty
                // list, the card is activated first.
                if (supportedFunding.wallets.size > 0) {
                    // Popping addPaymentFragment inclusively removes this screen, so Back from the
                    // redeem screen skips past it.
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.addPaymentFragment, true)
                        .build()
                    val wallet = supportedFunding.wallets.first()
                    // Navigates by destination id with a hand-built bundle, so the keys
                    // "userPaymentSourceId" and "wallet" must match what that destination reads.
                    navController.navigate(R.id.redeemSvaGiftCard, Bundle().apply {
                        putInt(
                            "userPaymentSourceId",
                            wallet.userPaymentSourceId
                        )
                        putParcelable("wallet", wallet)
                    }, options)
                } else {
                    navController.navigate(
                        AddPaymentFragmentDirections.actionAddPaymentFragmentToActivateSvaCardFragment()
                    )
                }
            }
            "paypal" -> {
                viewModel.provisionPayPal(requireActivity())
                // Leaves right after starting provisioning, without waiting for it to finish.
                navController.popBackStack()
            }
            "venmo" -> {
                viewModel.provisionVenmo(requireActivity())
                navController.popBackStack()
            }
            "synchrony" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToWalletModuleSynchronyConfirmTermsFragment()
            )
            "visa_checkout" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToVisaCheckoutAddFragment()
            )
            "system_pay" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAdd3DSFragment(
                    supportedFunding.fundingProviderName
                )
            )
            "adyen_checkout" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAdd3DSFragment(
                    supportedFunding.fundingProviderName
                )
            )
            "mastercard_gateway" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAdd3DSFragment(
                    supportedFunding.fundingProviderName
                )
            )
            "zip_line" -> viewModel.addZipline()
            "bim" -> viewModel.addBIM()
            "prepaid_closed_loop" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddGiftCardFragment()
            )
            "valero_prop_card" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToApplyAndBuyAddOptionsFragment()
            )
            "mock" -> viewModel.addMock()
            "pex_cof_mock", "p97token" -> {
                // The provider name is passed as the argument, so "pex_cof_mock" and "p97token"
                // open the same form but tell it which provider to use.
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment(
                        supportedFunding.fundingProviderName
                    )
                )
            }
            "tns_cof" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment(
                )
            )
            "p97Fleet" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment(
                        "p97Fleet"
                    )
                )
            }
            else -> {
            }
        }
    }

    private fun initRecievers() {
        receive(viewModel.error) {
            showInfoDialog(it)
        }
        receive(viewModel.closeFragment) {
            closeFragment()
        }
        // Every row's container is disabled while a request runs, and re-enabled when loading
        // turns false.
        receive(viewModel.loading) {
            (viewBinding.rvPaymentMethods.adapter as AddPaymentAdapter).setEnabled(!it)
        }
        receive(viewModel.openPasscodeScreenEvent) {
            // Navigates by deep-link URI rather than by a generated direction.
            navController.navigate(
                Uri.parse("p97://CreatePasscodeFragment")
            )
        }
        receive(viewModel.wallets) {
            (viewBinding.rvPaymentMethods.adapter as AddPaymentAdapter).items = it ?: mutableListOf()
            viewBinding.rvPaymentMethods.adapter?.notifyDataSetChanged()
        }
        // Each BIM variant has its own event and destination, so the view model decides which flow
        // opens.
        receive(viewModel.openBIMFragment) {
            navController.navigate(AddPaymentFragmentDirections.actionAddPaymentFragmentToBimNavigation())
        }
        receive(viewModel.openShellBIMFragment) {
            navController.navigate(AddPaymentFragmentDirections.actionAddPaymentFragmentToShellBIMFragment())
        }
        receive(viewModel.openBuyDirectBIMFlow) {
            navController.navigate(AddPaymentFragmentDirections.actionAddPaymentFragmentToBuyDirectFragment())
        }

        // The view model sends one of two Zipline events, leading either to account connection or
        // to the welcome screen.
        receive(viewModel.openAddZiplineFragment) {
            navController.navigate(AddPaymentFragmentDirections.actionAddPaymentFragmentToZiplineConnectAccountFragment())
        }

        receive(viewModel.openWelcomeZiplineFragment) {
            navController.navigate(AddPaymentFragmentDirections.actionAddPaymentFragmentToZiplineWelcomeFragment())
        }
    }
}
