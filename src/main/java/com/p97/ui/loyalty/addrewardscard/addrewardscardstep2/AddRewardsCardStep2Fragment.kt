/*
 * Drives the second step of adding a rewards card by forwarding the Next tap to the view model's
 * submitData and reacting to the events it sends back. A showMessageEvent opens an info dialog
 * with its payload. A nextStepEvent opens a success dialog that cannot be dismissed. Pressing
 * Continue in that dialog is the only way to move on to the loyalty card details screen.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep2

import android.os.Bundle
import android.view.View

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep2Binding

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardStep2Fragment : MvvmFragment<AddRewardsCardStep2ViewModel,FragmentAddRewardsCardStep2Binding>(){

    /**
     * Koin's viewModel() delegate resolves the view model lazily and scopes it to this fragment,
     * so it survives configuration changes.
     */
    override val viewModel: AddRewardsCardStep2ViewModel by viewModel()

    /**
     * Data-binding variable ids for the layout's view and viewModel variables.
     */
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_add_rewards_card_step2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        observeViewModelEvents()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.btnNext.setOnClickListener {
            viewModel.submitData()
        }
    }

    private fun observeViewModelEvents() {
        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }

        // The event's payload is ignored; only its arrival means submission succeeded.
        receive(viewModel.nextStepEvent) {
            showSuccessMessage()
        }
    }

    private fun showSuccessMessage() {
        // Because the dialog cannot be cancelled, back presses and outside taps do nothing, and
        // Continue is the only exit.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_loyalty_linked_title))
            .setMessage(localized(R.string.pzv5_loyalty_linked))
            .setCancelable(false)
            .setPositiveButton(localized(R.string.pzv5_common_continue)) { _, _ ->
                navigateToCardDetails()
            }
            .show()
    }

    private fun navigateToCardDetails() {
        // Passes no arguments, so the target gets the defaults bottomNavMode "false" and tab "".
        val directions = AddRewardsCardStep2FragmentDirections.actionAddRewardsCardStep2FragmentToLoyaltyCardDetailsFragment()
        navController.navigate(directions)
    }

}
