/*
 * Shows one loyalty card's details in a toolbar screen whose back arrow closes the screen and
 * whose delete item asks for confirmation first. The view model drives the rest: its loading
 * stream toggles the delete item, and its deleted event pops the back stack, so the screen leaves
 * only once the view model emits that event.
 */
package com.p97.mfp.ui.loyaltylist.rewardcarddetails

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentRewardsCardDetailsBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsCardDetailsFragment :
    MvvmFragment<RewardsCardDetailsViewModel, FragmentRewardsCardDetailsBinding>() {

    override val viewModel: RewardsCardDetailsViewModel by viewModel()

    override val layoutRes = R.layout.fragment_rewards_card_details

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete)
            .setOnMenuItemClickListener {
                showRemoveDialog()
                // Returning true marks the menu click as handled.
                true
            }

        // Delete is enabled only while loading is false, so no new confirmation can be opened
        // while the view model reports work in progress.
        viewModel.loading.receive {
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled = !it
        }

        // Closing waits for this event rather than the positive button, so navigation follows the
        // view model's delete instead of the tap.
        viewModel.loyaltyCardDeletedEvent.receive {
            navController.popBackStack()
        }
    }

    /**
     * The message shows the card's program name; only the positive button calls deleteLoyaltyCard,
     * and both buttons dismiss the dialog.
     */
    private fun showRemoveDialog() {
        MaterialAlertDialogBuilder(this@RewardsCardDetailsFragment.requireContext())
            .setMessage(viewModel.loyaltyCard.loyaltyProgramName)
            .setNegativeButton(getLocalizedString("pzv5_btn_cancel")) { dialog, which ->
                dialog.dismiss()
            }.setPositiveButton(getLocalizedString("pzv5_loyalty_card_remove_btn"))
            { dialog, which ->
                viewModel.deleteLoyaltyCard()
                dialog.dismiss()
            }.show()
    }
}
