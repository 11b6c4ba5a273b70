/*
 * Shows the verification-code step of the password reset flow and passes user actions to
 * ConfirmCodeViewModel. The view is built through data binding with the view model attached, so
 * the layout can follow its state. onViewCreated then wires clicks, text changes and two
 * observers. Submitting hides the keyboard and hands the typed code to submitCode. Resending calls
 * resendResetSms and shows a confirmation dialog straight away, without waiting on any result.
 * When the view model emits openUpdatePasswordScreen, the fragment navigates to the password
 * update screen, and error values are shown through showInfoDialog.
 */
package com.p97.authui.resetpassword.confirmcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.authui.R
import com.p97.authui.databinding.FragmentConfirmCodeBinding
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmCodeFragment : BaseFragment(), LiveDataReceiver {

    private val viewModel: ConfirmCodeViewModel by viewModel()
    private lateinit var binding: FragmentConfirmCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentConfirmCodeBinding.inflate(inflater, container, false)
        // Using the view's lifecycle rather than the fragment's stops layout LiveData bindings
        // when the view is destroyed, even if the fragment is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation waits for the view model's event, which it sends only when the session
        // reports the password-update state, not when the button is pressed.
        receive(viewModel.openUpdatePasswordScreen) { findNavController().navigate(R.id.action_confirmCodeFragment_to_updatePasswordFragment) }

        binding.materialtoolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        viewModel.error.observe(viewLifecycleOwner) { showInfoDialog(it) }

        binding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitCode(binding.inputVerificationCode.text.toString())
        }
        binding.buttonResend.setOnClickListener {
            viewModel.resendResetSms()
            showSendCodeMessage()
        }

        binding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the previous input error, so the message shown after an empty
                // submission disappears as soon as the user types.
                viewModel.clearCodeInputError()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transition is assigned in onCreate, so it is already set when the view is created
        // and the enter transition runs.
        setUpTransitions()
    }

    private fun setUpTransitions() {
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        // The dialog only acknowledges the resend; its OK button has no listener and simply
        // dismisses it.
        val messageBuilder = MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton("OK", null)

        messageBuilder.show()
    }

}
