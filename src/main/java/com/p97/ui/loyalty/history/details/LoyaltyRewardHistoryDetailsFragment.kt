/*
 * Shows the details of one loyalty reward history transaction. The view model comes from Koin, its
 * details load once the view exists, the toolbar's navigation button closes the screen, and each
 * error string the view model emits appears as a short Snackbar.
 */
package com.p97.ui.loyalty.history.details

import android.os.Bundle
import android.view.View

import com.p97.ui.loyalty.BR
import com.google.android.material.snackbar.Snackbar
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentLoyaltyRewardHistoryDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyRewardHistoryDetailsFragment :
    MvvmFragment<LoyaltyRewardHistoryDetailsViewModel, FragmentLoyaltyRewardHistoryDetailsBinding>() {

    override val viewModel: LoyaltyRewardHistoryDetailsViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_loyalty_reward_history_details
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a view rebuilt from the back stack loads the details
        // again.
        viewModel.loadTransactionDetails()
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Tied to viewLifecycleOwner, so errors stop arriving once this view is destroyed.
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            Snackbar.make(viewBinding.snackbarContainer!!, error, Snackbar.LENGTH_SHORT).show()
        }
    }
}
