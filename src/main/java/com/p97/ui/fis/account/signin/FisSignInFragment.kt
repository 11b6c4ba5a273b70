/*
 * Sign-in screen that forwards user input to FisSignInViewModel and opens the password recovery,
 * user id recovery and registration screens. Editing either text field clears that field's error.
 * Tapping login passes the raw field text to submit. The fragment then reacts to two signals from
 * the view model: the success event closes the screen, and each error message is shown in an info
 * dialog. All listeners and observers are attached in setupView, which runs after the base
 * onViewCreated every time the view is created.
 */
package com.p97.ui.fis.account.signin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisSignInBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Login fragment.
 */
class FisSignInFragment :
    MvvmFragment<FisSignInViewModel, FragmentFisSignInBinding>() {

    override val layoutRes: Int = R.layout.fragment_fis_sign_in

    /**
     * Binding variable id passed to the base class for the fragment itself, alongside the view
     * model id below.
     */
    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    /**
     * Koin's viewModel delegate resolves the view model lazily on first access, scoped to this
     * fragment.
     */
    override val viewModel by viewModel<FisSignInViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.inputUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs on every edit, so the error from the last submit disappears as soon as the user
            // types, even if the text is still invalid; validation only runs again on submit.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.clearUserNameError()
            }
        })

        viewBinding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.clearPasswordError()
            }
        })

        viewBinding.btnForgotPassword.setOnClickListener {
            navController.navigate(FisSignInFragmentDirections.actionFisLoginFragmentToFisForgotPasswordStep1Fragment())
        }

        viewBinding.btnForgotUserId.setOnClickListener {
            navController.navigate(FisSignInFragmentDirections.actionFisLoginFragmentToFisForgotUserIdFragment())
        }

        viewBinding.btnRegister.setOnClickListener {
            // Passing null starts registration without a prefilled card number.
            navController.navigate(FisSignInFragmentDirections.actionFisLoginFragmentToFisSignUpStep1Fragment(null))
        }

        viewBinding.btnLogin.setOnClickListener {
            // Fields are sent as plain strings with no checks here; FisSignInViewModel validates
            // them and fills the error flows.
            viewModel.submit(
                viewBinding.inputUserName.text.toString(),
                viewBinding.inputPassword.text.toString()
            )
        }

        // onLoginSuccess is a SingleLiveEvent, so one successful login closes the screen once and
        // is not replayed to a recreated view.
        receive(viewModel.onLoginSuccess) {
            closeFragment()
        }

        receive(viewModel.error) { error ->
            showInfoDialog(error)
        }
    }

}
