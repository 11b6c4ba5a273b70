/*
 * Shows the screen where the user answers the security question. It passes the typed answer to the
 * view model's `submit` and clears the answer error on every edit. When the view model reports
 * success, it moves to step three with the user name and profile id from its own navigation
 * arguments. Errors from the view model appear in an info dialog, and the toolbar's navigation
 * button closes the fragment. All listeners and observers are attached in `setupView`, which runs
 * after `super.onViewCreated`.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotPasswordStep2Fragment
    :
    MvvmFragment<FisForgotPasswordStep2ViewModel, FragmentFisForgotPasswordStep2Binding>() {

    override val viewModel by viewModel<FisForgotPasswordStep2ViewModel>()
    override val layoutRes = R.layout.fragment_fis_forgot_password_step2
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    // Lazily parsed from the fragment's arguments; only `userName` and `profileId` are read in
    // this fragment.
    private val args by navArgs<FisForgotPasswordStep2FragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.inputAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Clears the error after any change to the text, so a stale message goes away as soon
            // as the user edits.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearAnswerError()
            }

        })
        viewBinding.btnNext.setOnClickListener {
            // The raw field text is passed as is; any checks on the answer happen in the view
            // model.
            viewModel.submit(viewBinding.inputAnswer.text.toString())
        }
        // The event's payload is ignored, and the next screen's arguments come from `args`
        // instead.
        receive(viewModel.onSuccess) {
            navController.navigate(
                FisForgotPasswordStep2FragmentDirections.actionFisForgotPasswordStep2FragmentToFisForgotPasswordStep3Fragment(
                    args.userName,
                    args.profileId
                )
            )
        }
        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }

}
