/*
 * Lets the user choose whether to add a rewards card by card number or by mobile number, and
 * navigates to the matching first step. The two public click handlers each fire one navigation
 * action with no arguments. The toolbar's navigation icon closes the screen instead. The view
 * model, the two BR ids and the layout are handed to MvvmFragment, which does the binding setup.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardSwitchTypeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardSwitchTypeFragment :
    MvvmFragment<AddRewardsCardSwitchTypeViewModel, FragmentAddRewardsCardSwitchTypeBinding>() {

    /**
     * Koin resolves this view model lazily, scoped to this fragment.
     */
    override val viewModel by viewModel<AddRewardsCardSwitchTypeViewModel>()
    /**
     * These BR ids name the layout variables under which the base class binds the fragment and its
     * view model.
     */
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_add_rewards_card_switch_type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // The navigation icon dismisses this screen through closeFragment rather than moving to a
        // card-entry step.
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
    }

    /**
     * Opens the step that takes a card number, using the generated action, which carries no
     * arguments.
     */
    fun onCardNumberClick() {
        navController.navigate(
            AddRewardsCardSwitchTypeFragmentDirections.actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1CardNumberFragment()
        )
    }

    /**
     * Opens the step that takes a phone number, which is the mobile-number alternative to
     * onCardNumberClick.
     */
    fun onMobileNumberClick() {
        navController.navigate(
            AddRewardsCardSwitchTypeFragmentDirections.actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1PhoneNumberFragment()
        )
    }

}
