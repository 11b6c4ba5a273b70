/*
 * Shows a password re-entry screen for a user whose login has expired and hands the typed password
 * to FisExpiredLoginViewModel through submit. The view model answers through two events:
 * onLoginSuccess closes the screen and error shows an info dialog. The toolbar's navigation icon
 * also closes the screen, and the forgot-password button navigates to the first forgot-password
 * step.
 */
package com.p97.ui.fis.expired

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.account.signin.FisSignInFragmentDirections
import com.p97.ui.fis.databinding.FragmentFisExpiredLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisExpiredLoginFragment : MvvmFragment<FisExpiredLoginViewModel, FragmentFisExpiredLoginBinding>() {

    override val viewModel: FisExpiredLoginViewModel by viewModel()

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override val layoutRes: Int get() = R.layout.fragment_fis_expired_login

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so an error left by the last submit disappears as soon as
                // the user types.
                viewModel.clearPasswordError()
            }
        })

        viewBinding.btnForgotPassword.setOnClickListener {
            // Uses the direction class generated for the sign-in fragment, not one for this
            // fragment.
            navController.navigate(FisSignInFragmentDirections.actionFisLoginFragmentToFisForgotPasswordStep1Fragment())
        }

        // Login Button
        viewBinding.btnNext.setOnClickListener {
            // The raw text is sent without local checks, because validation happens inside submit.
            viewModel.submit(viewBinding.inputPassword.text.toString())
        }
        // Live Events
        receive(viewModel.onLoginSuccess) {
            closeFragment()
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }
}
