/*
 * Runs the screen where the user types a verification code, wiring the layout's code field and
 * buttons to VerifyPhoneViewModel through data binding and LiveData. Submit and Resend hand the
 * typed code or resend request to the view model, which routes it by the current auth state; the
 * view model's one-shot events then drive navigation to either the SMS promotion screen or the
 * home screen. Validation errors flow from the view model's error LiveData back into its
 * code-input error field, and any edit clears them. Back handling is taken over only while the
 * fragment is resumed.
 */
package com.p97.authui.updatephone.verifyphone

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.authui.R
import com.p97.authui.databinding.FragmentVerifyPhoneBinding
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyPhoneFragment : BaseFragment(), LiveDataReceiver {

    val viewModel by viewModel<VerifyPhoneViewModel>()
    lateinit var binding: FragmentVerifyPhoneBinding

    /**
     * Enabled from creation; it is added to the activity dispatcher in onResume and removed in
     * onPause, so it intercepts back presses only while this screen is in the foreground.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets LiveData bound in the layout stop updating once the
        // view is destroyed, even if the fragment instance survives on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receive(viewModel.openOnCompleteEvent) { onVerifyCompleted() }
        receive(viewModel.openPasscodeScreenEvent) {
            findNavController().navigate(R.id.action_verifyPhoneFragment_to_SMSMessagesPromotionFragment)
        }

        // Errors from the base view model are copied into the code-input error, so they appear on
        // the input field.
        viewModel.error.observe(viewLifecycleOwner) {
            viewModel.sendCodeInputError(it!!)
        }

        binding.buttonNext.setOnClickListener {
            // The keyboard is hidden before submitting so it does not cover any resulting error or
            // loading state.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitCode(binding.inputVerificationCode.text.toString())
        }
        binding.buttonResend.setOnClickListener {
            viewModel.resendPhoneVerification()
            // The confirmation dialog is shown as soon as the resend call is made, without waiting
            // for its result.
            showSendCodeMessage()
        }

        // Any change to the code text clears the current input error, so a shown error disappears
        // as soon as the user starts correcting it.
        binding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCodeInputError()
            }
        })

        viewModel.backEvent.observe(viewLifecycleOwner) {
            backPress()
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun backPress() {
        navController.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpTransitions()
    }

    private fun setUpTransitions() {
        // Animates the shared element from the previous screen into this one with a container
        // transform.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * Popping first removes this screen from the back stack before the home deep link is opened,
     * so back from home does not return to code entry.
     */
    fun onVerifyCompleted() {
        findNavController().popBackStack()
        findNavController().navigate(Uri.parse("p97://HomeFragment"))
    }
}
