/*
 * Screen where a rewards card activation code is entered, wired to its view model and layout
 * through the BR ids below. Once the view exists, the toolbar's navigation button closes the
 * fragment and two view model events are observed. Message events open an info dialog. Enroll
 * events carry a pair of card number and activation code, and they move the user to the first
 * enrollment step with both values as navigation arguments.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode

import android.os.Bundle
import android.view.View
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardActivationCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressWarnings("MagicNumber")
class AddRewardsCardActivationCodeFragment :
    MvvmFragment<AddRewardsCardActivationCodeViewModel, FragmentAddRewardsCardActivationCodeBinding>() {

    override val layoutRes: Int = R.layout.fragment_add_rewards_card_activation_code
    override val viewModel: AddRewardsCardActivationCodeViewModel by viewModel()
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModelEvents()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
    }

    private fun observeViewModelEvents() {
        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }

        // The pair's first value is the card number and its second is the activation code,
        // matching navigateToEnrollCard's parameters.
        receive(viewModel.enrollRewardCardEvent) {
            navigateToEnrollCard(it.first, it.second)
        }
    }

    private fun navigateToEnrollCard(cardNumber: String, activationCode: String) {
        navController.navigateSafe(
            AddRewardsCardActivationCodeFragmentDirections.actionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
                cardNumber = cardNumber,
                activationCode = activationCode
            )
        )
    }
}
