/*
 * Shows the step of the forgot-password flow where the user picks a security question from the
 * list passed in through navigation and types an answer. setupView wires up the toolbar, the
 * question dropdown, the text watchers and the Next button. The text watchers clear each field's
 * error as the user edits. The Next button hands the raw question text and the answer to the view
 * model. A success event from the view model moves on to step 5 with the same user name, profile
 * id and temporary password this step received, and an error event opens an info dialog.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep4Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FisForgotPasswordStep4Fragment :
    MvvmFragment<FisForgotPasswordStep4ViewModel, FragmentFisForgotPasswordStep4Binding>() {

    override val viewBR = BR.view

    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_fis_forgot_password_step4

    override val viewModel: FisForgotPasswordStep4ViewModel by viewModel()

    /**
     * Arguments from the previous step: questions fills the dropdown, and the three credentials
     * are passed on unchanged when the update succeeds.
     */
    private val navArgs: FisForgotPasswordStep4FragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Config securityQuestionList
        initQuestionSpinner()
        // Editing the question field clears only the question error, so an old validation message
        // goes away without running validation again.
        viewBinding.inputQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearQuestionError()
            }
        })
        // Enter Answer here
        viewBinding.inputAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearAnswerError()
            }
        })
        // The displayed question text is sent, not an id. The view model maps it back to a
        // securityQuestionId by exact text match, so the dropdown items must keep the question
        // text unchanged.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submit(
                viewBinding.inputQuestion.text.toString(),
                viewBinding.inputAnswer.text.toString()
            )
        }
        viewModel.onSuccess.receive {
            navController.navigate(
                FisForgotPasswordStep4FragmentDirections
                    .actionFisForgotPasswordStep4FragmentToFisForgotPasswordStep5Fragment(
                        navArgs.userName,
                        navArgs.profileId,
                        navArgs.tempPassword
                    )
            )
        }
        viewModel.error.receive {
            showInfoDialog(it)
        }
    }

    private fun initQuestionSpinner() {
        // Dropdown items are the question strings in nav-argument order, and the view model
        // searches this same list when Next is pressed.
        val questionAdapter = ArrayAdapter(
            requireContext(),
            R.layout.listitem_dropdown_simple,
            navArgs.questions.map { it.question }
        )
        viewBinding.inputQuestion.setAdapter(questionAdapter)
        viewBinding.inputQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearQuestionError()
            }
        })
    }
}
