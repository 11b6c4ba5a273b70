/*
 * Shows one loyalty card's details and lets the user remove it. The toolbar's back navigation
 * closes the screen, and the delete menu item opens a confirmation dialog. Confirming asks the
 * view model to delete the card. The fragment also listens to two view model streams: it disables
 * the delete item while loading is true and pops the back stack once the deletion event arrives.
 */
package com.p97.ui.loyalty.rewardcarddetails

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentRewardCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardCardDetailsFragment :
    MvvmFragment<RewardCardDetailsViewModel, FragmentRewardCardDetailsBinding>() {

    /**
     * Obtained through Koin's viewModel delegate, so it is created on first use rather than at
     * construction.
     */
    override val viewModel by viewModel<RewardCardDetailsViewModel>()

    override val viewBR = BR.view

    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_reward_card_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).setOnMenuItemClickListener {
            showRemoveDialog()
            true
        }

        receive(viewModel.loading) { isLoading ->
            // To disable/enable menu item during the process of deleting the loyalty card
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled = !isLoading
        }

        receive(viewModel.loyaltyCardDeletedEvent) {
            // Leaves the screen only after a successful delete. On failure the view model still
            // clears loading, so the delete item is enabled again and the screen stays.
            navController.popBackStack()
        }
    }

    private fun showRemoveDialog() {
        // The message is the card's program name. Only the positive button triggers the delete,
        // and both buttons dismiss the dialog themselves.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(viewModel.loyaltyCard.loyaltyProgramName)
            .setNegativeButton(getLocalizedString("pzv5_btn_cancel")) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getLocalizedString("pzv5_loyalty_card_remove_btn")) { dialog, _ ->
                viewModel.deleteLoyaltyCard()
                dialog.dismiss()
            }
            .show()
    }
}
