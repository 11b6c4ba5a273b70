/*
 * Hosts the security-question step of enrollment and turns the view model's events into UI
 * actions. A question-load failure shows a snackbar that offers a retry. Picking either question
 * opens a chooser screen, and the chosen question comes back as a navigation result under
 * "selectedQuestion", which is passed to the view model. nextStepEvent carries the finished
 * request to the create-PIN screen.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.p97.common.utils.getNavigationResult
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep5Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep5Fragment : MvvmFragment<EnrollRewardsCardStep5ViewModel, FragmentEnrollRewardsCardStep5Binding>() {

    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel
    override val layoutRes: Int get() = R.layout.fragment_enroll_rewards_card_step5

    override val viewModel: EnrollRewardsCardStep5ViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModelEvents()
        observeNavigationEvents()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
    }

    private fun observeViewModelEvents() {
        viewModel.run {
            // The snackbar stays until its Retry action is pressed, and that action reloads the
            // questions.
            receive(securityQuestionsError) {
                showQuestionsLoadError()
            }
            receive(selectQuestion1Event) {
                navigateToSelectQuestion(it.questions, it.selectedQuestion)
            }
            receive(selectQuestion2Event) {
                navigateToSelectQuestion(it.questions, it.selectedQuestion)
            }
            receive(nextStepEvent) {
                navigateToCreatePin(it)
            }
        }
    }

    private fun observeNavigationEvents() {
        getNavigationResult<KrsSecurityQuestion>("selectedQuestion")?.observe(viewLifecycleOwner
        ) {
            // Removes the stored result from the current back stack entry's saved state before
            // applying it, so the same pick is not handled a second time.
            navController.currentBackStackEntry?.savedStateHandle?.remove<KrsSecurityQuestion>(
                "selectedQuestion"
            )
            viewModel.setSelectedQuestion(it!!)
        }
    }

    private fun showQuestionsLoadError() {
        Snackbar.make(
            viewBinding.snackbarContainer,
            localized(R.string.pzv5_loyalty_questions_loading_error),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(localized(R.string.pzv5_retry)) {
            viewModel.loadSecurityQuestions()
        }.show()
    }

    private fun navigateToSelectQuestion(
        questionsList: List<KrsSecurityQuestion>,
        selectedQuestion: KrsSecurityQuestion?
    ) {
        // Both question events lead here. The list is turned into an array for the navigation
        // argument, and the current selection may be null.
        navController.navigate(
            EnrollRewardsCardStep5FragmentDirections.actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardSelectQuestionFragment(
                questionsList.toTypedArray(),
                selectedQuestion
            )
        )
    }

    private fun navigateToCreatePin(request: KrsEnrollRequest) {
        navController.navigateSafe(
            EnrollRewardsCardStep5FragmentDirections.actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardCreatePinFragment(
                request
            )
        )
    }
}

/**
 * Holds the same string as the key used literally in observeNavigationEvents.
 */
const val selectedQuestionKey = "selectedQuestion"
