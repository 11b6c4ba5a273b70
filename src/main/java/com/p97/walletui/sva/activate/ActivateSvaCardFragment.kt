/*
 * Shows a multi-step card activation screen whose title, description and buttons are redrawn from
 * the view model's state flow on each emission. The fragment keeps no step logic of its own: taps
 * on the two action buttons go to the view model, which decides what they mean for the current
 * step. Navigation arrives as separate actions from the view model and opens either the redeem
 * gift card screen or the card details screen.
 */
package com.p97.walletui.sva.activate

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSvaActivateBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivateSvaCardFragment : MvvmFragment<ActivateSvaCardViewModel, FragmentSvaActivateBinding>() {
    override val layoutRes = R.layout.fragment_sva_activate
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    /**
     * Resolved lazily through Koin, so the view model is created on first access rather than at
     * construction.
     */
    override val viewModel by viewModel<ActivateSvaCardViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back in the toolbar pops the navigation stack directly and bypasses the view model.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Both buttons only forward the tap, so the same button can mean activate, next, use as
        // default or redeem depending on the step.
        viewBinding.actionPositiveButton.setOnClickListener {
            viewModel.onPositiveButtonClick()
        }
        viewBinding.actionNegativeButton.setOnClickListener {
            viewModel.onNegativeButtonClick()
        }
        // collect suspends while the flow is active, so state and navigation each need their own
        // coroutine. Both stop when the view is destroyed, so a view created again has one of each.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                updateUI(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationAction.collect {
                // The redeem destination receives the whole wallet, while card details receives
                // only the wallet's userPaymentSourceId.
                when (it) {
                    is ActivateSvaCardViewModel.NavigationAction.OpenRedeemGiftCard -> findNavController().navigate(
                        ActivateSvaCardFragmentDirections.actionActivateSvaCardFragmentToRedeemSvaGiftCardFragment(
                            wallet = it.wallet
                        )
                    )
                    is ActivateSvaCardViewModel.NavigationAction.OpenCardDetails -> findNavController().navigate(
                        ActivateSvaCardFragmentDirections.actionActivateSvaCardFragmentToSvaCardDetailsFragment(
                            userPaymentSourceId = it.wallet.userPaymentSourceId
                        )
                    )
                }
            }
        }
    }

    /**
     * Each state sets every visible property it controls, so the screen depends only on the latest
     * state. While loading, both buttons are disabled so a pending request cannot be started
     * twice.
     */
    fun updateUI(state: ActivateSvaCardViewModel.ActivationState) = with(viewBinding) {
        progressBar.isVisible = state.isLoading
        actionPositiveButton.isEnabled = !state.isLoading
        actionNegativeButton.isEnabled = !state.isLoading
        // Only SET_DEFAULT and ASK_REDEEM show the negative button, because those are the steps
        // that offer a decline option; INITIAL and ACTIVATED hide it entirely.
        when (state.step) {
            ActivateSvaCardViewModel.ActivationState.Step.INITIAL -> {
                titleView.text = localized(R.string.pzv5_activate_gift_card_title)
                descriptionView.text = localized(R.string.pzv5_activate_gift_card_description)
                actionPositiveButton.text = localized(R.string.pzv5_activate_button_title)
                actionPositiveButton.isVisible = true
                actionNegativeButton.isGone = true
            }
            ActivateSvaCardViewModel.ActivationState.Step.ACTIVATED -> {
                titleView.text = localized(R.string.pzv5_sva_card_activated_title)
                // Puts the localized gift card title in quotation marks, followed by a space and
                // the activated subtitle.
                descriptionView.text = "\"${localized(R.string.pzv5_gift_card_title)}\" ${localized(R.string.pzv5_1_card_activated_subtitle)}"
                actionPositiveButton.text = localized(R.string.common_next)
                actionPositiveButton.isVisible = true
                actionNegativeButton.isGone = true
            }
            ActivateSvaCardViewModel.ActivationState.Step.SET_DEFAULT -> {
                titleView.text = localized(R.string.pzv5_card_set_as_default_title)
                descriptionView.text = localized(R.string.pzv5_card_set_as_default_subtitle)
                actionPositiveButton.text = localized(R.string.pzv5_use_as_default_button_title)
                // The negative label is set only in the steps where that button is visible.
                actionNegativeButton.text = localized(R.string.pzv5_not_now_button_title)
                actionPositiveButton.isVisible = true
                actionNegativeButton.isVisible = true
            }
            ActivateSvaCardViewModel.ActivationState.Step.ASK_REDEEM -> {
                titleView.text = localized(R.string.pzv5_redeem_sva_gift_card)
                descriptionView.text = localized(R.string.pzv5_1_redeem_subtitle)
                actionPositiveButton.text = localized(R.string.pzv5_redeem_button_title)
                actionNegativeButton.text = localized(R.string.pzv5_not_now_button_title)
                actionPositiveButton.isVisible = true
                actionNegativeButton.isVisible = true
            }
        }
    }
}
