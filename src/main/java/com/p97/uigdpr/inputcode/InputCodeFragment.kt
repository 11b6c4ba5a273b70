/*
 * Collects a verification code: Next hides the keyboard and passes a non-empty code to
 * verifySmsCode, Resend calls resendPhoneVerification, and editing the field clears the input
 * error. When the view model emits a token, it is posted as a fragment result under EpToken and
 * this screen pops itself. Toolbar navigation leaves the whole flow by popping through
 * gdprCompleteFragment.
 */
package com.p97.uigdpr.inputcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uigdpr.BR
import com.p97.uigdpr.R
import com.p97.uigdpr.databinding.FragmentGdprInputCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputCodeFragment :
    MvvmFragment<InputCodeViewModel, FragmentGdprInputCodeBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_gdpr_input_code

    override val viewModel: InputCodeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpTransitions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            // The inclusive pop removes gdprCompleteFragment as well as every destination above
            // it, this screen included.
            navController.popBackStack(R.id.gdprCompleteFragment, true)
        }
        // Added with enabled set to false, so this callback does not intercept system back, and
        // the press falls through to the next handler unless isEnabled is turned on.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false,
        ) {
            navController.popBackStack(R.id.gdprCompleteFragment, true)
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Only emptiness is checked here, and the view model does the real verification; an
            // empty field shows pzv5_code_invalid_input instead of sending a request.
            if (viewBinding.inputVerificationCode.text.toString().isNotEmpty()) {
                viewModel.verifySmsCode(viewBinding.inputVerificationCode.text.toString())
            } else {
                viewModel.sendCodeInputError(R.string.pzv5_code_invalid_input)
            }
        }
        viewBinding.buttonResend.setOnClickListener {
            viewModel.resendPhoneVerification()
        }
        viewBinding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit, deletions included, clears the shown error so it does not linger while
                // the user retypes.
                viewModel.clearCodeInputError()
            }
        })

        // The result goes to the activity's fragment manager, so a listener registered there for
        // EpToken receives the token once popBackStack removes this screen.
        viewModel.obtainEpTokenEvent.observe(viewLifecycleOwner) {
            requireActivity().supportFragmentManager.apply {
                setFragmentResult(
                    "EpToken",
                    bundleOf("EpToken" to it)
                )
            }
            navController.popBackStack()
        }
        receive(viewModel.error) { message -> showInfoDialog(message) }
        receive(viewModel.smsResentEvent, ::showSendCodeMessage)
    }

    private fun setUpTransitions() {
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton("OK", null)
            .create()
            .show()
    }
}
