/*
 * Confirms that a fleet card was added. It starts loading the card's wallet through the view
 * model, then opens the set-default screen when the view model signals it or when the user taps
 * next, passing the payment source id from the view model's arguments.
 */
package com.p97.walletui.addfleetcard.success

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.navOptions

import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentAddFleetCardSuccessBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFleetCardSuccessFragment :
    MvvmFragment<AddFleetCardSuccessViewModel, FragmentAddFleetCardSuccessBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_add_fleet_card_success
    override val viewModel by viewModel<AddFleetCardSuccessViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadWallet()

        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            // Only a true signal navigates; false is ignored.
            if (!it) return@observe
            openSetDefaultScreen()
        }
        viewBinding.buttonNext.setOnClickListener {
            openSetDefaultScreen()
        }
    }

    private fun openSetDefaultScreen() {
        val navOptions = navOptions {
            // Clears the add-card screen and everything above it from the back stack, so going
            // back does not reopen the add flow.
            popUpTo(R.id.addFleetCardFragment) {
                inclusive = true
            }
        }
        navController.navigate(R.id.setDefaultFragment, bundleOf().apply {
            putInt("userPaymentSourceId", viewModel.userPaymentSourceId)
        }, navOptions)
    }

}
