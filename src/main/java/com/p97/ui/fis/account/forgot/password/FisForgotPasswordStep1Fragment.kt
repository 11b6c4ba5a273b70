/*
 * First forgot-password step: it collects a user name, hands it to the view model on Next, and
 * reacts to the view model's events. A success event carries a triple of user name, profile id and
 * security question, which become the arguments for the step 2 screen. Error events open an info
 * dialog. Editing the field clears any shown error. A separate button leads to the forgot-user-id
 * screen.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep1Binding

import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotPasswordStep1Fragment : MvvmFragment<FisForgotPasswordStep1ViewModel, FragmentFisForgotPasswordStep1Binding>()  {

    /**
     * These BR ids are the layout variable slots the base class binds this fragment and its view
     * model into.
     */
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_fis_forgot_password_step1
    /**
     * Koin resolves the view model lazily and scopes it to this fragment.
     */
    override val viewModel: FisForgotPasswordStep1ViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.inputUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so a stale error vanishes as soon as the user starts
                // correcting the name.
                viewModel.clearUserNameError()
            }
        })
        viewBinding.btnNext.setOnClickListener {
            // Sends the raw field text without trimming.
            viewModel.submit(viewBinding.inputUserName.text.toString())
        }
        viewBinding.btnForgotUserId.setOnClickListener {
            navController.navigate(
                FisForgotPasswordStep1FragmentDirections
                    .actionFisForgotPasswordStep1FragmentToFisForgotUserIdFragment()
            )
        }
        // The triple's order must match the directions factory's parameters: user name, profile
        // id, then question.
        receive(viewModel.onSuccess) {
            navController.navigate(
                FisForgotPasswordStep1FragmentDirections
                    .actionFisForgotPasswordStep1FragmentToFisForgotPasswordStep2Fragment(
                        it.first,
                        it.second,
                        it.third,
                    )
            )
        }
        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }
}
