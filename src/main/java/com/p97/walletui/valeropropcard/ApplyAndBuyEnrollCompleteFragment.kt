/*
 * Registers a card with the session token from the navigation arguments as soon as the view is
 * created. On success it reveals the container. On failure it shows the retry button and an info
 * dialog built from the failure value. Retry hides the button and registers again with the same
 * token. The toolbar navigation and Next both close the fragment.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollCompleteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyAndBuyEnrollCompleteFragment :
    MvvmFragment<ApplyAndBuyEnrollCompleteViewModel, FragmentApplyAndBuyEnrollCompleteBinding>() {

    override val viewModel: ApplyAndBuyEnrollCompleteViewModel by viewModel()
    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel
    override val layoutRes: Int get() = R.layout.fragment_apply_and_buy_enroll_complete
    /**
     * sessionToken is the only argument read here, and every registration attempt reuses it
     * unchanged.
     */
    private val args: ApplyAndBuyEnrollCompleteFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.btnNext.setOnClickListener {
            closeFragment()
        }

        receive(viewModel.onFailure) {
            viewBinding.btnRetry.visibility = View.VISIBLE
            showInfoDialog(it)
        }

        receive(viewModel.onSuccess) {
            viewBinding.container.visibility = View.VISIBLE
        }

        viewBinding.btnRetry.setOnClickListener {
            // Hiding the button stops a second tap from starting another registration; only a new
            // failure shows it again.
            viewBinding.btnRetry.visibility = View.GONE
            viewModel.registerCard(args.sessionToken)
        }

        // This runs on every onViewCreated, so a recreated view registers the card again.
        viewModel.registerCard(args.sessionToken)
    }
}
