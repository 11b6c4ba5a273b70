/*
 * The second sign-up screen collects a user name, password, password confirmation, security
 * question and answer, and passes them as plain strings to the view model's submit. The view model
 * supplies the security questions. Their texts fill the question dropdown, and a loading failure
 * shows an indefinite snackbar whose retry asks the view model to load them again. Editing any
 * input clears only that input's error in the view model. A successful registration navigates to
 * the completion screen, and any other error message is shown in an info dialog.
 */
package com.p97.ui.fis.account.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import com.google.android.material.snackbar.Snackbar
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisSignUpStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisSignUpStep2Fragment : MvvmFragment<FisSignUpStep2ViewModel, FragmentFisSignUpStep2Binding>() {

    override val layoutRes get() = R.layout.fragment_fis_sign_up_step2
    override val viewModelBR get() = BR.viewModel
    override val viewBR: Int get() = BR.view
    override val viewModel: FisSignUpStep2ViewModel by viewModel()

    /**
     * Holds the question texts received from the view model. It is appended to, never cleared, and
     * the dropdown adapter is built from a copy of it.
     */
    private val questionList = mutableListOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // Without this handler a failed question load would leave the dropdown empty with no way
        // for the user to retry.
        receive(viewModel.securityQuestionsError) {
            showQuestionsError()
        }

        receive(viewModel.securityQuestionsField) {
            // The loop must finish before initQuestionSpinner runs, because the adapter is built
            // from a copy taken at that moment, and later additions would not reach it.
            for (question in it.securityQuestions)
                questionList.add(question.question)
            initQuestionSpinner()
        }

        viewBinding.inputUserName.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs after every edit, so a user-name error disappears as soon as the user
                // starts correcting the field.
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.clearUserNameError()
                }
            })
        }

        viewBinding.inputPassword.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.clearPasswordError()
                }
            })
        }

        viewBinding.inputConfirmPassword.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.clearConfirmPasswordError()
                }
            })
        }

        viewBinding.inputQuestion.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.clearQuestionError()
                }
            })
        }

        viewBinding.inputAnswer.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.clearAnswerError()
                }
            })
        }

        // Text is read at click time and passed as typed, so an empty field arrives as an empty
        // string. Checking the values is left to the view model's submit.
        viewBinding.buttonContinue.setOnClickListener {
            viewModel.submit(
                viewBinding.inputUserName.text.toString(),
                viewBinding.inputPassword.text.toString(),
                viewBinding.inputConfirmPassword.text.toString(),
                viewBinding.inputQuestion.text.toString(),
                viewBinding.inputAnswer.text.toString())
        }

        receive(viewModel.onRegisterSuccess) {
            // The generated direction carries no arguments, so nothing from this form is handed to
            // the completion screen.
            navController.navigate(FisSignUpStep2FragmentDirections.actionFisSignUpStep2FragmentToFisSignUpCompleteFragment())
        }

        receive(viewModel.error) {
            // Any error message from the view model is shown in an info dialog rather than tied to
            // a field.
            showInfoDialog(it)
        }
    }

    private fun initQuestionSpinner() {
        // Lists every loaded question, so any number of questions, including none, is accepted.
        val adapter = ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, getQuestionsArray(null))
        viewBinding.inputQuestion.apply {
            // Attaching the adapter gives the question input its dropdown of loaded question
            // texts.
            setAdapter(adapter)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.clearQuestionError()
                }
            })
        }
    }

    /**
     * Returns a new list with every entry equal to excludeItem removed, leaving questionList
     * untouched. For example, with [A, B, A] and excludeItem "A", the result is [B]. A null or
     * empty excludeItem returns the full copy.
     */
    private fun getQuestionsArray(excludeItem: String?): List<String> {
        val qList = mutableListOf<String>()
        qList.addAll(questionList)

        if (!TextUtils.isEmpty(excludeItem)) {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing during a for-loop would raise.
            val iterator: MutableIterator<String> = qList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == excludeItem)
                    iterator.remove()
            }
        }

        return qList
    }

    private fun showQuestionsError() {
        // LENGTH_INDEFINITE keeps the message on screen until the user acts. The retry's new
        // result or failure returns through the same two handlers in setupView, so success fills
        // the dropdown.
        val snackbar = Snackbar.make(viewBinding.snackbarContainer, localized(R.string.pzv5_loyalty_questions_loading_error), Snackbar.LENGTH_INDEFINITE)
            .setAction(localized(R.string.v4_retry)) {
                viewModel.getSecurityQuestions()
            }
        snackbar.show()
    }
}
