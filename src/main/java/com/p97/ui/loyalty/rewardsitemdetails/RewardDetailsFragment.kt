/*
 * Shows the details of a reward transaction. Once the view exists, it asks the view model to load
 * the details and makes the toolbar's navigation icon close the screen. It then watches the view
 * state: an ERROR status shows its message in a short snackbar, or is only logged when there is no
 * message.
 */
package com.p97.ui.loyalty.rewardsitemdetails

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentRewardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardDetailsFragment : MvvmFragment<RewardDetailsViewModel, FragmentRewardDetailsBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_reward_details
    override val viewModel: RewardDetailsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadTransactionDetails()

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a late
        // error never reaches a destroyed binding.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state.status == Status.ERROR) {
                val errorMessage = state?.error
                if (errorMessage != null) {
                    Snackbar.make(viewBinding.snackbarContainer, errorMessage, Snackbar.LENGTH_SHORT)
                        .show()
                } else {
                    Log.error("Error message is null")
                }
            }
        }
    }

}
