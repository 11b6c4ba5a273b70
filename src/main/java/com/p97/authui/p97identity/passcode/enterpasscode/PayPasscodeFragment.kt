/*
 * Shows a full-screen passcode dialog that passes each edit and each Next press to
 * PasscodeViewModel and reacts to its LiveData outputs. It starts the view model in VERIFY mode,
 * then observes events that clear the field, show alerts, pop the back stack or navigate to
 * sign-out. When biometrics are enabled and hasPassCode is true, it asks for biometric
 * authentication and hands the returned passcode to the view model. The navigation arguments are
 * saved under ARGS so the toolbar title can be restored after recreation.
 */
package com.p97.authui.p97identity.passcode.enterpasscode

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.R
import com.p97.authui.databinding.FragmentPayPasscodeBinding
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.showSoftKeyboard
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.ui.base.dialog.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PayPasscodeFragment : BaseDialogFragment(), KoinComponent {

    private val viewModel: PasscodeViewModel by viewModel()
    private val biometricManager: BiometricManager by inject()
    private lateinit var binding: FragmentPayPasscodeBinding

    /**
     * Builds a title-less dialog with a transparent background that fills the screen;
     * requestFeature must run before content is set, which is why setContentView comes last.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply {
            window?.run {
                // ADJUST_PAN shifts the window so the focused field stays above the keyboard
                // instead of resizing the layout.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setContentView(RelativeLayout(activity))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayPasscodeBinding.inflate(inflater, container, false)
        binding.apply {
            viewModel = this@PayPasscodeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            progressBar.hide()
            toolbar.setNavigationOnClickListener { this@PayPasscodeFragment.viewModel.onBackPressed() }
            // The keyboard opens at once only when hasPassCode is false; otherwise onViewCreated
            // may show the biometric prompt instead.
            if (!biometricManager.hasPassCode()) {
                // post waits until the field is attached and laid out, because a keyboard request
                // made earlier may have no effect.
                etInput.post { showSoftKeyboard(etInput) }
            }
        }
        // The callback is added with enabled set to false, so it runs only after something enables
        // it; it is removed when the view lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            viewModel.onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The let block ends in an assignment and returns Unit, so the saved-state fallback runs
        // only when arguments is null.
        arguments?.let {
            binding.toolbar.title = PayPasscodeFragmentArgs.fromBundle(it).title
        } ?: savedInstanceState?.getBundle(ARGS)
            ?.let { binding.toolbar.title = PayPasscodeFragmentArgs.fromBundle(it).title }
        // Every observer below is attached after this call, and LiveData delivers its latest value
        // to each new observer.
        viewModel.onReady(LaunchMode.VERIFY)

        // cleanInput, error, logoutEvent and finishAction are nullable, so their observers are
        // skipped when the view model exposes null.
        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            binding.etInput.setText(null)
            binding.etInput.post { showSoftKeyboard(binding.etInput) }
        }

        viewModel.error?.observe(viewLifecycleOwner) {
            binding.etInput.post { showSoftKeyboard(binding.etInput) }
            // A null message still shows a dialog, with an empty message.
            showInfoDialog(it.orEmpty())
        }

        binding.buttonNext.setOnClickListener {
            viewModel.onContinueClicked(binding.etInput.text.toString())
        }
        // Every change is forwarded, including the setText(null) from cleanInput, so the view
        // model sees an empty string after a clear.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no op
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasscodeChanged(s.toString())
            }
        })

        viewModel.logoutEvent?.observe(viewLifecycleOwner) { event ->
            if (event) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(localized(R.string.pzv5_forgot_passcode_alert_subtitle))
                    .setTitle(localized(R.string.pzv5_forgot_pin_alert_title))
                    .setCancelable(false)
                    .setPositiveButton(localized(R.string.pzv5_ok_bttn)) { _, _ ->
                        signOut()
                    }
                    .show()
            }
        }

        // The keyboard is hidden first so it does not cover the confirmation dialog.
        viewModel.confirmForgot.observe(viewLifecycleOwner) {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            showForgotPasscodeDialog()
        }

        viewModel.finishAction?.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        // A lockout signs out without asking the user.
        viewModel.passcodeLocked.observe(viewLifecycleOwner) {
            signOut()
        }
        // This is the same hasPassCode case in which onCreateView did not open the keyboard.
        if (biometricManager.isBiometricsEnabled && biometricManager.hasPassCode()) {
            tryBiometricAuth()
        }
    }

    private fun tryBiometricAuth() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())

        biometricManager.authenticate(
            this, object : BiometricManager.AuthenticationCallback {
                override fun onSuccess(passCode: String) {
                    // The passcode comes from the biometric callback instead of from etInput.
                    viewModel.supplyPasscode(passCode)
                }

                override fun onError(errorMessage: String?) {
                    // A null message is dropped; onCancel does nothing, so typing the passcode
                    // stays possible.
                    errorMessage?.let {
                        requireContext().shortToast(it)
                    }
                }

                override fun onCancel() {
                    //no op
                }
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved arguments let onViewCreated restore the title when arguments is null.
        outState.putBundle(ARGS, arguments)
    }

    private fun showInfoDialog(msg: String, title: String? = null) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setPositiveButton(localized(R.string.pzv5_ok_bttn), null).show()
    }

    private fun showForgotPasscodeDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(
                localized(R.string.pzv5_forgot_passcode_alert_subtitle)
            ).setTitle(
                localized(R.string.forgot_passcode_alert_title)
            )
            .setPositiveButton(
                localized(R.string.pzv5_common_continue)
            ) { di, _ ->
                di.dismiss()
                // The dialog is dismissed before the view model is told; Cancel only dismisses.
                viewModel.forgotConfirmed()
            }
            .setNegativeButton(localized(R.string.pzv5_cancel)) { di, _ ->
                di.dismiss()
            }.show()
    }

    private fun signOut() {
        // Navigates by deep-link URI, so the navigation graph must declare a matching deep link or
        // navigate throws.
        findNavController().navigate(
            Uri.parse("p97://TutorialFragment/SIGN_OUT")
        )
    }

    companion object {
        const val ARGS = "args"
    }
}
