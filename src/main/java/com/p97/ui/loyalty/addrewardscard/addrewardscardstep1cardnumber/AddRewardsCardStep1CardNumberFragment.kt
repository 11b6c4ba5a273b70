/*
 * Hosts the card-number step of adding a rewards card. A RewardCardNumberTextWatcher is built once
 * the view model publishes the supported card types, and it enables the Next button as the input's
 * format becomes valid. Tapping Next submits the number only when the watcher reports it valid;
 * otherwise it shows an inline error. The view model then answers with one of three events, each
 * navigating with the card details to a different destination: activation code, enrollment, or
 * step 2.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber

import android.os.Bundle
import android.view.View
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.RewardCardNumberTextWatcher
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1CardNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardStep1CardNumberFragment :
    MvvmFragment<AddRewardsCardStep1CardNumberViewModel, FragmentAddRewardsCardStep1CardNumberBinding>() {

    /**
     * Assigned only in the supportedRewardCardTypes receiver, while the Next click handler reads
     * it, so the types must arrive before Next is tapped.
     */
    private lateinit var rewardCardNumberTextWatcher: RewardCardNumberTextWatcher

    override val viewModel: AddRewardsCardStep1CardNumberViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_add_rewards_card_step1_card_number

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModelEvents()
    }

    private fun setupView() {
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }

            btnNext.setOnClickListener {
                if (rewardCardNumberTextWatcher.isValid) {
                    viewModel?.submitData(inputCardNumber.text.toString())
                } else {
                    inputLayoutCardNumber.error = localized(R.string.pzv5_invalid_loyalty_card)
                }
            }
        }
    }

    private fun observeViewModelEvents() {
        with(viewModel) {
            receive(showMessageEvent, ::showInfoDialog)
            receive(activationStepEvent, ::navigateToCardActivationCode)
            receive(enrollRewardCardCodeEvent, ::navigateToCardEnrollment)
            receive(nextStepEvent, ::navigateToNextStep)
            receive(supportedRewardCardTypes) {
                // The callback toggles btnNext directly, so the button's enabled state follows the
                // watcher's format result.
                rewardCardNumberTextWatcher =
                    RewardCardNumberTextWatcher(it) { formatOk -> viewBinding.btnNext.isEnabled = formatOk }
                viewBinding.inputCardNumber.addTextChangedListener(rewardCardNumberTextWatcher)
            }
            // Errors from the view model land on the same input layout the Next handler writes its
            // format error to.
            receive(cardNumberInputError) { viewBinding.inputLayoutCardNumber.error = it }
        }
    }

    private fun navigateToCardActivationCode(card: RewardCardInfo) {
        val action =
            AddRewardsCardStep1CardNumberFragmentDirections.actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(
                card
            )
        navController.navigateSafe(action)
    }

    /**
     * Enrollment receives only the card number and its validationCode, not the whole
     * RewardCardInfo that the other two destinations get.
     */
    private fun navigateToCardEnrollment(it: RewardCardInfo) {
        val action =
            AddRewardsCardStep1CardNumberFragmentDirections.actionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(
                it.cardNumber, it.validationCode
            )
        navController.navigateSafe(action)
    }

    private fun navigateToNextStep(it: RewardCardInfo) {
        val action =
            AddRewardsCardStep1CardNumberFragmentDirections.actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(
                it
            )
        navController.navigateSafe(action)
    }
}
