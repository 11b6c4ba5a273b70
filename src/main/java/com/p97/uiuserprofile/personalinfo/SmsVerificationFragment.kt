/*
 * Drives the screen where the user types a verification code, either for a phone number change or,
 * when the navigation arguments set the email flag, for an email change. Arguments from navArgs
 * are copied into the view model. Button taps and each text edit are forwarded to it, and its
 * LiveData events come back through receive to show dialogs and navigate. The back callback is
 * added in onResume and removed in onPause, so it only intercepts back presses while the screen is
 * resumed. Both the callback and the toolbar arrow reset the view model before popping.
 */
package com.p97.uiuserprofile.personalinfo

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentSmsVerificationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmsVerificationFragment : BaseFragment(), LiveDataReceiver {

    lateinit var binding: FragmentSmsVerificationBinding

    private val viewModel: SmsVerificationViewModel by viewModel()
    private val args: SmsVerificationFragmentArgs by navArgs()

    /**
     * Enabled from creation but only attached to the dispatcher in onResume; it follows the same
     * reset-then-pop path as the toolbar arrow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
            findNavController().popBackStack()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the returned root is added to the container by the
        // fragment manager, not here.
        binding = FragmentSmsVerificationBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle stops layout-bound LiveData from updating a
        // destroyed view while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any listener or observer below can reach the view model, so submit, resend
        // and the event handlers see the right mode and email.
        viewModel.isEmailVerification = args.isEmailVerification
        viewModel.email = args.email

        binding.materialtoolbar.setNavigationOnClickListener {
            backPress()
            findNavController().popBackStack()
        }

        with(binding) {
            // In phone mode the placeholder string inside the localized text is replaced by the
            // phone number argument; email mode shows a fixed localized text.
            tvDescription.text = if (args.isEmailVerification)
                localized(R.string.pzv5_sms_verification_for_email_change)
            else
                localized(R.string.pzv5_verification_code_sent_to_phone).replace(
                    getString(R.string.ios_placeholder),
                    args.phoneNumber
                )

            buttonNext.setOnClickListener {
                KeyboardUtils.hideSoftKeyboard(requireActivity())
                // The field text is passed as typed, with no trimming or length check in this
                // class.
                this@SmsVerificationFragment.viewModel.submitCode(inputVerificationCode.text.toString())
            }

            buttonResend.setOnClickListener {
                if (args.isEmailVerification)
                    this@SmsVerificationFragment.viewModel.resendEmailVerification()
                else
                    this@SmsVerificationFragment.viewModel.resendPhoneVerification()
                // The confirmation dialog is shown as soon as the resend call returns, without
                // checking any outcome.
                showSendCodeMessage()
            }

            with(inputVerificationCode) {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {}

                    // Each edit first clears the shown error, then passes the full current text,
                    // so an error from an earlier submit disappears as soon as the user types.
                    override fun afterTextChanged(s: Editable?) {
                        this@SmsVerificationFragment.viewModel.clearCodeInputError()
                        this@SmsVerificationFragment.viewModel.onCodeChanged(s.toString())
                    }
                })
            }
        }

        with(viewModel) {
            // Errors are routed back into the view model as code-input errors instead of being
            // shown here.
            receive(error) {
                viewModel.sendCodeInputError(it)
            }

            receive(emailChangedErrorEvent) {
                showInfoDialog(it)
            }

            receive(openOnCompleteEvent) {
                // The phone argument is stored as the last phone number before the success dialog
                // and the pop.
                viewModel.setLastPhoneNumber(args.phoneNumber)
                onPhoneVerifyCompleted()
            }

            receive(emailChangedSuccessEvent) {
                onEmailUpdateSuccess()
            }

            receive(backEvent) {
                findNavController().popBackStack()
            }
        }


    }

    /**
     * Informational only; the button just dismisses the dialog and triggers no navigation.
     */
    private fun onPhoneUpdateSuccess() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_phone_updated_title))
            .setMessage(localized(R.string.pzv5_phone_updated_description))
            .setPositiveButton(getLocalizedString(R.string.pzv5_profile_email_continue)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here and adding it again in onResume keeps it attached once per
        // resume, never stacked.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun backPress() {
        viewModel.reset()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton(getLocalizedString(R.string.pzv5_ok_bttn), null)
            .show()

    }

    private fun onPhoneVerifyCompleted() {
        onPhoneUpdateSuccess()
        // The dialog is shown and then, with inclusive false, every destination above
        // profileFragment is popped, including this screen, while profileFragment itself stays.
        navController.popBackStack(R.id.profileFragment, false)
    }

    private fun onEmailUpdateSuccess() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_email_updated_title))
            .setMessage(localized(R.string.pzv5_email_updated_description))
            .setCancelable(false)
            .setPositiveButton(getLocalizedString(R.string.pzv5_profile_email_continue)) { dialog, _ ->
                dialog.dismiss()
                // Logout runs before the navigation to the tutorial screen.
                viewModel.logout()
                goToTutorialScreen()
            }
            .show()
    }

    private fun goToTutorialScreen() {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.splash_default_enter_anim)
            .setExitAnim(R.anim.splash_default_exit_anim)
            .setPopEnterAnim(R.anim.splash_default_pop_enter_anim)
            .setPopExitAnim(R.anim.splash_default_pop_exit_anim)
            .build()
        // Navigates by deep-link URI rather than by destination ID, with the splash animations set
        // for all four transitions.
        navController.navigate(Uri.parse("p97://TutorialFragment/LOGIN"), navOptions)
    }
}
