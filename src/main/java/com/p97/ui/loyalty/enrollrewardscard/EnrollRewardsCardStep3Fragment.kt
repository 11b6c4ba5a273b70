/*
 * Shows the third enrollment step, where an address is entered. The toolbar's back button closes
 * the screen, the address, second address, city and zip inputs get an emoji filter, and the state
 * dropdown's choices come from the view model's states. When the view model emits a
 * KrsEnrollRequest on nextStepEvent, the fragment moves to step 4 carrying that request.
 * onViewCreated calls super first, then sets up the views, then starts observing.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import com.p97.common.utils.navigateSafe
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep3Binding
import com.p97.uiutils.EmojiExcludeFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EnrollRewardsCardStep3Fragment :
    MvvmFragment<EnrollRewardsCardStep3ViewModel, FragmentEnrollRewardsCardStep3Binding>() {

    override val viewModel: EnrollRewardsCardStep3ViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_enroll_rewards_card_step3

    override val viewBR: Int = com.p97.ui.loyalty.BR.view

    override val viewModelBR: Int = com.p97.ui.loyalty.BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModelEvents()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        initInputs()
    }

    private fun observeViewModelEvents() {
        // The view model decides both the dropdown's choices and when to move on; the fragment
        // only reacts to these two streams.
        receive(viewModel.states, ::setStatesAdapter)
        receive(viewModel.nextStepEvent, ::navigateToNextStep)
    }

    private fun setStatesAdapter(states: Array<String>) {
        // A new adapter is built on each call, so a later states value replaces the whole list
        // instead of adding to it.
        val adapter = ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, states)
        viewBinding.inputState.setAdapter(adapter)
    }

    private fun initInputs() {
        viewBinding.apply {
            inputAddress.filters = arrayOf(EmojiExcludeFilter())
            inputAddress2.filters = arrayOf(EmojiExcludeFilter())
            inputCity.filters = arrayOf(EmojiExcludeFilter())
            inputZipCode.filters = arrayOf(EmojiExcludeFilter())

            // Enter on the state dropdown moves focus to the zip code. Only ACTION_DOWN is
            // matched, so the same press is acted on once. Any other key returns false, so normal
            // key handling goes on.
            inputState.setOnKeyListener { _, _, event ->
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    viewBinding.inputState.clearFocus()
                    viewBinding.inputZipCode.requestFocus()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    private fun navigateToNextStep(request: KrsEnrollRequest) {
        // The request from the view model is passed directly as the step-4 argument, so whatever
        // it holds reaches the next screen.
        navController.navigateSafe(
            EnrollRewardsCardStep3FragmentDirections
                .actionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(
                    request
                )
        )
    }

}
