/*
 * Shows the screen where the user enters and confirms a new password, and hands all logic to
 * FisForgotPasswordStep5ViewModel. Typing in either field clears that field's error in the view
 * model. Tapping next passes both raw texts to submit, which validates them and may call the
 * server. The fragment then listens to the view model's onSuccess event to move to the completion
 * screen, and to its error stream to show a dialog.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep5Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotPasswordStep5Fragment : MvvmFragment<FisForgotPasswordStep5ViewModel, FragmentFisForgotPasswordStep5Binding>() {

    override val layoutRes: Int = R.layout.fragment_fis_forgot_password_step5
    override val viewModel by viewModel<FisForgotPasswordStep5ViewModel>()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.run {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            // The error is cleared on every edit, so a message left by the last submit goes away
            // as soon as the user types in that field.
            inputPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    this@FisForgotPasswordStep5Fragment.viewModel.clearPasswordError()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            inputConfirmPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    this@FisForgotPasswordStep5Fragment.viewModel.clearConfirmPasswordError()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            // The text is sent unchecked, empty strings included, because validation lives in the
            // view model's submit.
            btnNext.setOnClickListener {
                this@FisForgotPasswordStep5Fragment.viewModel.submit(inputPassword.text.toString(), inputConfirmPassword.text.toString())
            }
        }
        // The view model sends onSuccess only when the create-password call returns
        // Status.SUCCESS, so this navigation follows a server-accepted change.
        viewModel.onSuccess.receive { navController.navigate(FisForgotPasswordStep5FragmentDirections.actionFisForgotPasswordStep5FragmentToFisForgotPasswordCompleteFragment()) }
        viewModel.error.receive { showInfoDialog(it) }
    }

}
