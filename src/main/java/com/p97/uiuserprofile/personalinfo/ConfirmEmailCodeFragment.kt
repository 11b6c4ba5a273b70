/*
 * Screen where the user enters the code sent for an email change. The new email arrives through
 * navigation arguments and is written into the description text. Typing forwards each edit to the
 * view model, Next submits the code, and Resend asks for a new one. When the view model signals a
 * verified code, a success dialog is shown and the fragment closes.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentConfirmEmailCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ConfirmEmailCodeFragment :
    MvvmFragment<ConfirmEmailCodeViewModel, FragmentConfirmEmailCodeBinding>() {

    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_confirm_email_code
    override val viewModel: ConfirmEmailCodeViewModel by viewModel()

    private val args: ConfirmEmailCodeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is built first because onEmailUpdateSuccess calls requireContext, which needs
        // the fragment to still be attached.
        receive(viewModel.openSuccessCodeVerification) {
            onEmailUpdateSuccess()
            closeFragment()

        }


        viewBinding.materialtoolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Replaces the ios_placeholder token in the localized template with the email from the
        // arguments, matching case exactly; a template containing the token once yields one copy
        // of the address.
        viewBinding.tvDescription.text = localized(R.string.pzv5_verification_code_sent_to_email).replace(getString(R.string.ios_placeholder), args.email, false)

        // Error messages from the view model appear in an info dialog only while this view's
        // lifecycle is active.
        viewModel.error.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The field text is submitted exactly as entered, so empty input is passed on too.
            viewModel.submitCode(viewBinding.inputVerificationCode.text.toString())
        }
        viewBinding.buttonResend.setOnClickListener {
            // The confirmation dialog appears as soon as the request is started, without waiting
            // for its outcome.
            viewModel.resendCode()
            showSendCodeMessage()
        }

        viewBinding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit clears any shown code error before passing on the full current text, so an
            // old error disappears as soon as the user types.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCodeInputError()
                viewModel.onCodeChanged(s.toString())
            }
        })
    }

    private fun onEmailUpdateSuccess() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_email_updated_title))
            .setMessage(localized(R.string.pzv5_email_updated_description))
            .setPositiveButton(
                R.string.pzv5_profile_email_continue.getLocalizedString()
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The message is localized, but the OK button label is a fixed string.
     */
    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.verification_code_sent.getLocalizedString())
            .setPositiveButton("OK", null)
            .show()
    }
}
