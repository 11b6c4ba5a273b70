/*
 * Shows a screen where the user types a verification code and then submits it or asks for a new
 * one. The sessionStep navigation argument decides whether resends and the description text use
 * the email path or the phone path. Each edit is passed to the view model after any input error is
 * cleared. The system back callback is attached in onResume and removed in onPause, and both back
 * routes call closeFragment. Session-expiry errors sign the user out, and every other error is
 * shown as an input error.
 */
package com.p97.authui.p97identity.phone

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.backgroundToast
import com.p97.common.utils.showSoftKeyboard
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class VerifyCodeFragment : P97IdentityBaseFragment<VerifyCodeViewModel, FragmentP97idVerifyPhoneBinding>() {
    override val layoutRes = R.layout.fragment_p97id_verify_phone
    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view

    private val args: VerifyCodeFragmentArgs by navArgs()
    override val viewModel: VerifyCodeViewModel by viewModel()
    /**
     * Holds the most recent "code sent" dialog so the expiry handler can dismiss it; each resend
     * replaces the reference, so only the latest dialog is tracked.
     */
    private var dialog: AlertDialog? = null

    /**
     * Enabled from construction; it is active only between onResume and onPause, because it is
     * added and removed there.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // The keyboard is hidden first, and the code is read from the field at click time, not
        // from view model state.
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitCode(
                navController = navController,
                code = viewBinding.inputVerificationCode.text.toString()
            )
        }

        viewBinding.buttonResend.setOnClickListener {
            // Only this exact step name resends by email; any other session step resends by phone.
            if ("confirm_reset_password_email_verification_code" == args.sessionStep.name) {
                viewModel.resendEmailVerification(navController)
            } else {
                viewModel.resendPhoneVerification(navController)
            }
            // The confirmation dialog is shown as soon as the resend call returns, whichever
            // branch ran.
            showSendCodeMessage()
        }

        viewBinding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs after every edit, including text shortened by the length filter; the error is
            // cleared before the new code is passed on, so a stale error never sits beside fresh
            // input.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCodeInputError()
                viewModel.onCodeChanged(code = s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Caps the field at six characters: pasting "1234567" into an empty field keeps "123456".
        viewBinding.inputVerificationCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        viewModel.backEvent.observe(viewLifecycleOwner) { closeFragment() }

        // The same step test as the resend button; for the email step the phone disclaimer is
        // hidden as well.
        if ("confirm_reset_password_email_verification_code" == args.sessionStep.name) {
            viewBinding.tvPhoneDisclaimer.visibility = View.GONE
            viewModel.formatEmailDescription()
        } else {
            viewModel.formatPhoneDescription()
        }

        showSoftKeyboard(viewBinding.inputVerificationCode)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the callback is never added twice and stops intercepting back
        // once the fragment is paused.
        backPressedCallback.remove()
    }


    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun backPress() {
        closeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpTransitions()
    }

    private fun setUpTransitions() {
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        val alertDialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton("OK", null)
            .create()
        alertDialog.show()
        dialog = alertDialog
    }

    /**
     * Observes errors for the view's lifetime. On expiry it dismisses any open dialog, pops the
     * back stack up to and including enterEmailFragment, opens the sign-out deep link and toasts
     * the localized message; any other error key is localized and shown under the code field.
     */
    override fun handleSessionExpirationError() {
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error == "error_v6idp_session_expired") {
                dialog?.dismiss()
                navController.popBackStack(R.id.enterEmailFragment, true)
                navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
                backgroundToast(requireContext(), getLocalizedString(error))
            } else {
                viewModel.sendCodeInputError(getLocalizedString(error!!))
            }
        }
    }
}
