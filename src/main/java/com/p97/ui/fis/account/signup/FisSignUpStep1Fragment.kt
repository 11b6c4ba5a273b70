/*
 * Collects the five sign-up fields and hands them to FisSignUpStep1ViewModel.submit when Next is
 * pressed. Each field clears its own error as soon as its text changes, so a message shown after a
 * failed submit goes away once the member edits that field. The view model answers through
 * nextStep, which navigates to step 2 with the built request, or through error, which opens the
 * info dialog.
 */
package com.p97.ui.fis.account.signup

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisSignUpStep1Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First sign-up step: the member's name, birthday, mobile phone and e-mail. The request it builds
 * goes on to step 2, where the credentials are chosen.
 */
class FisSignUpStep1Fragment :
    MvvmFragment<FisSignUpStep1ViewModel, FragmentFisSignUpStep1Binding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_fis_sign_up_step1

    override val viewModel: FisSignUpStep1ViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.inputFirstName.doAfterTextChanged { viewModel.clearFirstNameError() }
        viewBinding.inputLastName.doAfterTextChanged { viewModel.clearLastNameError() }
        viewBinding.inputBirthday.doAfterTextChanged { viewModel.clearBirthdayError() }
        viewBinding.inputMobilePhone.doAfterTextChanged { viewModel.clearMobilePhoneError() }
        viewBinding.inputEmail.doAfterTextChanged { viewModel.clearEmailError() }
        // The texts are read at click time, so submit gets the values as they stand when Next is
        // pressed.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submit(
                viewBinding.inputFirstName.text.toString(),
                viewBinding.inputLastName.text.toString(),
                viewBinding.inputBirthday.text.toString(),
                viewBinding.inputMobilePhone.text.toString(),
                viewBinding.inputEmail.text.toString()
            )
        }

        // The value sent on nextStep is the FisLoginRequest that becomes step 2's requestData
        // argument.
        receive(viewModel.nextStep) {
            navController.navigate(FisSignUpStep1FragmentDirections.actionFisSignUpStep1FragmentToFisSignUpStep2Fragment(it))
        }
        // The error string is shown as an info dialog rather than beside a field.
        receive(viewModel.error) { showInfoDialog(it) }
    }
}
