/*
 * Drives the security-question step of rewards card enrollment. It fills both question drop-downs
 * from the view model's list and sends the four field values on Next. It moves to the PIN screen
 * when the view model emits its next-step event. A failed load of the questions triggers a new
 * request.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep6Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Enrollment step with two security questions picked from drop-down lists and their answers.
 */
class EnrollRewardsCardStep6Fragment : MvvmFragment<EnrollRewardsCardStep6ViewModel, FragmentEnrollRewardsCardStep6Binding>() {

    override val viewModel: EnrollRewardsCardStep6ViewModel by viewModel()
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view
    override val layoutRes: Int = R.layout.fragment_enroll_rewards_card_step6

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.btnNext.setOnClickListener {
            // Values are read at click time, so submitQuestions gets whatever each field shows,
            // with empty fields as empty strings.
            viewModel.submitQuestions(
                viewBinding.inputQuestion1.text.toString(),
                viewBinding.inputAnswer1.text.toString(),
                viewBinding.inputQuestion2.text.toString(),
                viewBinding.inputAnswer2.text.toString()
            )
        }
        // Null lists and null question texts are dropped, so both adapters get the same non-null
        // list, which may be empty.
        receive(viewModel.krsSecurityQuestionsLiveData) { list ->
            val questions = list.questions.orEmpty().mapNotNull { it.question }
            viewBinding.inputQuestion1.setAdapter(ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, questions))
            viewBinding.inputQuestion2.setAdapter(ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, questions))
        }
        // Every error emission asks for the questions again.
        receive(viewModel.krsSecurityQuestionsErrorLiveData) { viewModel.requestKRSSecurityQuestions() }
        // Navigation goes by destination id, with a bundle built from the event's value, which
        // becomes the PIN screen's first argument.
        receive(viewModel.openNextStepEvent) {
            navController.navigate(
                R.id.enrollRewardsCardCreatePinFragment,
                EnrollRewardsCardCreatePinFragmentArgs(it).toBundle()
            )
        }
    }
}
