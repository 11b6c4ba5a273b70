/*
 * Starts a Visa Checkout add flow through the view model once the view exists, and handles its two
 * outcomes. A payment source id emitted by the view model opens card details. An error sends an
 * analytics broadcast, shows a dialog and leaves the screen. The binding is inflated in
 * onCreateView with the view's lifecycle owner, so the layout tracks the view model's LiveData.
 * Screenshot protection follows the injected UI config.
 */
package com.p97.walletui.visacheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentVisaCheckoutAddBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaCheckoutAddFragment : BaseSecureFragment(), LiveDataReceiver {

    private val uiConfig: WalletUiConfig by inject()

    /**
     * This is read while the fragment is being constructed, which resolves the injected config at
     * that point. Koin must therefore be able to supply WalletUiConfig before the fragment exists.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    private val viewModel: VisaCheckoutAddViewModel by viewModel()
    private lateinit var binding: FragmentVisaCheckoutAddBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVisaCheckoutAddBinding.inflate(inflater, container, false)
        // Using the view lifecycle, not the fragment's, stops binding updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.openCardDetailsEvent.observe(viewLifecycleOwner) { userPaymentSourceId ->
            openCardDetails(userPaymentSourceId)
        }
        // Both observers are registered before initVisaCheckout, so the handlers are in place
        // before the flow starts.
        receive(viewModel.error) { error ->
            FirebaseUtils.sendFirebaseBroadcast(context, "AddPaymentFail", "SelectPaymentScreen")
            showInfoDialog(error)
            // The dialog is shown first, then the fragment pops itself off the back stack.
            findNavController().popBackStack()
        }
        viewModel.initVisaCheckout(requireActivity())
    }

    private fun openCardDetails(userPaymentSourceId: Int) {
        findNavController().navigateSafe(VisaCheckoutAddFragmentDirections.actionVisaCheckoutAddFragmentToCardDetailsFragment(userPaymentSourceId, null))
    }

}
