/*
 * Runs the first step of rewards-card enrollment. It binds a layout to a view model supplied by
 * Koin, strips emoji from the first and last name fields, and fills the prefix dropdown from the
 * view model's prefixes stream. When the view model emits nextStepEvent with a KrsEnrollRequest,
 * the fragment navigates to step two and passes that request along.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import com.p97.common.utils.navigateSafe
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep1Binding
import com.p97.uiutils.EmojiExcludeFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep1Fragment :
    MvvmFragment<EnrollRewardsCardStep1ViewModel, FragmentEnrollRewardsCardStep1Binding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_enroll_rewards_card_step1

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewModel: EnrollRewardsCardStep1ViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModelEvents()
    }

    private fun setupView() {
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            // Assigning the array replaces any filters the field already had, so each name field
            // ends up with only the emoji filter.
            inputFirstName.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
            inputLastName.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
        }
    }

    private fun observeViewModelEvents() {
        with(viewModel) {
            nextStepEvent.receive { data ->
                navigateToNextStep(data)
            }
            prefixes.receive { prefixes ->
                setPrefixesAdapter(prefixes)
            }
        }
    }

    private fun setPrefixesAdapter(prefixes: Array<String>) {
        // Each prefixes emission builds a new adapter from the dropdown row layout, so the field
        // shows whichever array arrived last.
        val textViewAdapter = ArrayAdapter(
            requireContext(),
            R.layout.listitem_dropdown_simple,
            prefixes
        )
        with(viewBinding.inputPrefix) {
            setAdapter(textViewAdapter)
        }
    }

    private fun navigateToNextStep(data: KrsEnrollRequest) {
        // The request emitted by the view model becomes the only argument of the step-one to
        // step-two action.
        navController.navigateSafe(
            EnrollRewardsCardStep1FragmentDirections.actionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(
                data
            )
        )
    }
}
