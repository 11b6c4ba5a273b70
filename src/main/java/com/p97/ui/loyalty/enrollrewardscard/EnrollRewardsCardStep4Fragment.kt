/*
 * Runs step four of rewards-card enrollment. It closes the screen from the toolbar and sends
 * phone-number input to the view model while the field formats it. When the view model's
 * nextStepEvent emits a KrsEnrollRequest, it goes to step five with that request. All wiring
 * happens in onViewCreated, after the base class's own setup.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import com.p97.common.utils.navigateSafe
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep4Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep4Fragment :
    MvvmFragment<EnrollRewardsCardStep4ViewModel, FragmentEnrollRewardsCardStep4Binding>() {
    /**
     * Koin resolves the view model lazily on first access, so the text watcher and the event
     * observer share one instance.
     */
    override val viewModel: EnrollRewardsCardStep4ViewModel by viewModel()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_enroll_rewards_card_step4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached only after the base onViewCreated has run.
        setupView()
        observeViewModelEvents()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // PhoneNumberFormattingTextWatcher reformats the Editable in place as digits are typed,
        // and its own edits fire afterTextChanged again, so the view model can see the same input
        // more than once.
        viewBinding.inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                // The view model gets the text before the superclass formatting runs in this
                // callback, so the first call sees the raw input.
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })
    }

    private fun observeViewModelEvents() {
        // The emitted KrsEnrollRequest is passed unchanged as the step-five argument.
        viewModel.nextStepEvent.receive { navigateToNextStep(it) }
    }

    private fun navigateToNextStep(enrollRequest: KrsEnrollRequest){
        // The request travels in the action's argument Bundle under the key krsData.
        navController.navigateSafe(
            EnrollRewardsCardStep4FragmentDirections.actionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(
                enrollRequest
            )
        )
    }
}
