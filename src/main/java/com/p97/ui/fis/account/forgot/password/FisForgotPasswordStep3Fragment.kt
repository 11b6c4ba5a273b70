/*
 * Collects a password on one screen and hands it, with security questions loaded by the view
 * model, to the next screen. Typing clears any error shown for the field, and the button sends the
 * field's text to the view model's submit. The fragment listens to two of its events: success
 * navigates onward, and a failure message opens an info dialog. The userName and profileId from
 * the navigation arguments are passed to the next screen unchanged.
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
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep3Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotPasswordStep3Fragment :
    MvvmFragment<FisForgotPasswordStep3ViewModel, FragmentFisForgotPasswordStep3Binding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_fis_forgot_password_step3

    override val viewModel: FisForgotPasswordStep3ViewModel by viewModel()

    /**
     * Read only when navigating on success, to forward userName and profileId.
     */
    private val navArgs: FisForgotPasswordStep3FragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Any edit clears the validation message, so an error about the earlier text does not stay
        // on screen while the user corrects it.
        viewBinding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordError()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewBinding.btnNext.setOnClickListener {
            viewModel.submit(viewBinding.inputPassword.text.toString())
        }

        // The pair's first item is the submitted password and its second is the question list,
        // which is turned into an array for the generated directions.
        receive(viewModel.onSuccess) {
            navController.navigate(
                FisForgotPasswordStep3FragmentDirections.actionFisForgotPasswordStep3FragmentToFisForgotPasswordStep4Fragment(
                    it.second.toTypedArray(),
                    navArgs.userName,
                    navArgs.profileId,
                    it.first
                )
            )
        }

        // Receives the repository's failure message when the questions could not be loaded.
        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }
}
