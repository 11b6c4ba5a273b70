/*
 * Drives the two-step PIN screen of rewards-card enrollment. It caps the input at four characters
 * and relabels the toolbar, title and button as the view model's current step moves between ENTER
 * and CONFIRM. It shows the view model's messages through info dialogs. When the view model emits
 * its next-step event with the enrolled card, a dialog that cannot be dismissed reports
 * completion. Its continue button deep-links home and clears the enrollment screens from the back
 * stack.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.navigation.navOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardCreatePinBinding
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel.Steps
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardCreatePinFragment :
    MvvmFragment<EnrollRewardsCardCreatePinViewModel, FragmentEnrollRewardsCardCreatePinBinding>() {

    override val layoutRes: Int = R.layout.fragment_enroll_rewards_card_create_pin
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override val viewModel: EnrollRewardsCardCreatePinViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModelEvents()
    }

    private fun setupView() {
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        // Caps the PIN at PIN_LENGTH (4) characters, so a fifth typed character is rejected.
        // Assigning the array replaces any filters the layout declared.
        viewBinding.inputPin.filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
    }

    private fun observeViewModelEvents() {
        viewModel.run {
            // The `!!` throws if the live data ever emits null, so the view model must always post
            // a step.
            currentStepLiveData.receive { setCurrentStep(it!!) }
            showMessageEvent.receive { showInfoDialog(it) }
            // The method reference passes the event's payload, the enrolled card, straight into
            // the success dialog.
            nextStepEvent.receive(::showSuccessDialog)
        }
    }

    /**
     * Only the texts change between steps; the same input field and button serve both entry and
     * confirmation.
     */
    private fun setCurrentStep(step: Steps) {
        when (step) {
            Steps.ENTER -> {
                viewBinding.toolbar.title =
                    R.string.pzv5_loyalty_create_krs_pin_title.localized()
                viewBinding.tvTitle.text =
                    R.string.pzv5_loyalty_create_krs_pin.localized()
                viewBinding.btnNext.text =
                    R.string.pzv5_common_next.localized()
            }

            Steps.CONFIRM -> {
                viewBinding.toolbar.title =
                    R.string.pzv5_loyalty_confirm_krs_pin_title.localized()
                viewBinding.tvTitle.text =
                    R.string.pzv5_loyalty_confirm_krs_pin.localized()
                viewBinding.btnNext.text =
                    R.string.pzv5_done_bttn.localized()
            }
        }
    }

    private fun showSuccessDialog(loyaltyCard: LoyaltyCard?) {
        // Because the dialog is not cancelable, continue is the only way out, and it always
        // navigates.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.pzv5_loyalty_enroll_krs_complete_title.localized())
            .setMessage(
                R.string.pzv5_loyalty_enroll_krs_complete.localized()
                    .plus(loyaltyCard?.loyaltyCardId.orEmpty())
            )
            .setCancelable(false)
            .setPositiveButton(
                R.string.pzv5_common_continue.localized()
            ) { _, _ -> navigateToCardDetails() }
            .show()
    }

    // Deep-links to home and drops the whole enrollment flow from the back stack
    private fun navigateToCardDetails() {
        navController.navigate(
            Uri.parse("p97://HomeFragment"),
            navOptions {
                // Inclusive also pops checkRewardsCardExistFragment itself, not only the screens
                // above it.
                popUpTo(R.id.checkRewardsCardExistFragment) {
                    inclusive = true
                }
            })
    }

    private companion object {
        /**
         * Read only by the length filter in setupView.
         */
        const val PIN_LENGTH = 4
    }
}
