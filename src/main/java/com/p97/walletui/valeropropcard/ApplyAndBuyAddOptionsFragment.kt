/*
 * Lets the user either add an existing card or enroll in a new one. Adding a card navigates
 * straight to the add-card screen. Enrolling asks the view model to load the apply-and-buy URL
 * first. When viewModel.applyAndBuyResponse emits, the fragment navigates to the enroll screen,
 * passing that response's session token and URL.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentApplyAndBuyAddOptionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyAndBuyAddOptionsFragment :
    MvvmFragment<ApplyAndBuyAddOptionsViewModel, FragmentApplyAndBuyAddOptionsBinding>() {

    override val viewModel: ApplyAndBuyAddOptionsViewModel by viewModel()
    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel
    override val layoutRes: Int get() = R.layout.fragment_apply_and_buy_add_options

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // The fragment navigates only after the response arrives, so the enroll screen always gets
        // a token and URL from the same response.
        receive(viewModel.applyAndBuyResponse) { res ->
            findNavController().navigate(
                ApplyAndBuyAddOptionsFragmentDirections.actionApplyAndBuyAddOptionsFragmentToApplyAndBuyEnrollFragment(
                    res.sessionToken,
                    res.applyAndBuyURL
                )
            )
        }
    }

    fun addCardClicked() {
        findNavController().navigate(
            ApplyAndBuyAddOptionsFragmentDirections.actionApplyAndBuyAddOptionsFragmentToApplyAndBuyAddCardFragment()
        )
    }

    /**
     * Does not navigate itself; the receive block in onViewCreated navigates once the URL loads.
     */
    fun enrollCardClicked() {
        viewModel.loadApplyAndBuyUrl()
    }
}
