/*
 * Shows the security questions in a vertical list and returns the one the user taps to the
 * previous screen, then closes itself. The view model supplies the question list and the current
 * selection as LiveData. Each new question list builds a fresh adapter, which is given that list,
 * the selection at that moment and a tap callback. The tap callback sets a navigation result and
 * then closes the screen.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.setNavigationResult
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardSelectQuestionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardSelectQuestionFragment :
    MvvmFragment<EnrollRewardsCardSelectQuestionViewModel, FragmentEnrollRewardsCardSelectQuestionBinding>() {

    /**
     * Replaced with a new instance on every emission of the question list.
     */
    private lateinit var adapter: QuestionsAdapter

    override val viewBR = BR.view

    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_enroll_rewards_card_select_question

    override val viewModel: EnrollRewardsCardSelectQuestionViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        // Runs after setupView, so the layout manager is already in place when the observer
        // attaches an adapter.
        observeViewModelEvents()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun observeViewModelEvents() {
        receive(viewModel.questions) {
            // The selection is read only once, at this point. A later change to the selection
            // alone does not rebuild the list; only a new question list does.
            adapter =
                QuestionsAdapter(it, viewModel.selectedQuestion.value, this::onQuestionSelected)
            viewBinding.recyclerView.adapter = adapter
        }
    }

    fun onQuestionSelected(selectedQuestion: KrsSecurityQuestion) {
        // The calling screen gets the question under the key "selectedQuestion". The result is set
        // before closing so that it is waiting when that screen resumes.
        setNavigationResult(selectedQuestion, "selectedQuestion")
        closeFragment()
    }

}
