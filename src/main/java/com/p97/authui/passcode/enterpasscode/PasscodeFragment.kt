/*
 * A full-screen passcode dialog that sends typed text and button presses to PasscodeViewModel and
 * reacts to its LiveData by clearing input, showing alerts, signing out or popping the back stack.
 * The launch mode comes from the navigation arguments, or from the bundle saved in
 * onSaveInstanceState when arguments are absent, and must be set before viewModel.onReady runs. In
 * VERIFY mode, with biometrics enabled and a stored passcode, biometric authentication is tried
 * first and any passcode it returns goes to the view model. Both toolbar and system back presses
 * are left to the view model.
 */
package com.p97.authui.passcode.enterpasscode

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
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.shortToast
import com.p97.common.utils.showSoftKeyboard
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.passcode.passcodemanager.PasscodeStatus
import com.p97.ui.base.dialog.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PasscodeFragment : BaseDialogFragment(), KoinComponent {

    private lateinit var binding: FragmentPasscodeBinding
    /**
     * Assigned only in onViewCreated; if neither the arguments nor the saved bundle supply it,
     * reading it for onReady throws UninitializedPropertyAccessException.
     */
    private lateinit var launchMode: LaunchMode

    private val viewModel: PasscodeViewModel by viewModel()

    private val biometricManager: BiometricManager by inject()

    companion object {
        // Key under which the arguments bundle is saved, so the launch mode can be read back after
        // recreation.
        const val ARGS = "args"
    }

    /**
     * Builds a plain Dialog whose window is transparent, has no title and fills the screen.
     * ADJUST_PAN pans the window when the keyboard opens rather than resizing it. Android needs
     * requestFeature to be called before setContentView, so this order must stay.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return Dialog(requireContext()).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setContentView(layout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding gets the view model and the view lifecycle owner, so LiveData in the layout
        // updates only while the view exists.
        binding = FragmentPasscodeBinding.inflate(inflater, container, false).apply {
            progressBar.hide()
            viewModel = this@PasscodeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_toolbar_back_arrow)
                setNavigationOnClickListener {
                    this@PasscodeFragment.viewModel.onBackPressed()
                }
            }
            // The keyboard opens at once only when no passcode is stored. Posting it defers the
            // call until the input view has been laid out.
            if(!biometricManager.hasPassCode()) {
                etInput.post { showSoftKeyboard(binding.etInput) }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. Until
        // then it takes system back presses away from the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments win. The saved bundle is read only when arguments are null, and an absent ARGS
        // entry leaves launchMode unset.
        arguments?.let {
            launchMode = PasscodeFragmentArgs.fromBundle(it).launchMode
        } ?: run {
            savedInstanceState?.let {
                it.getBundle(ARGS)?.let { args ->
                    launchMode = PasscodeFragmentArgs.fromBundle(args).launchMode
                }
            }
        }
        // Must come after launchMode is assigned, because the view model is configured from it.
        viewModel.onReady(launchMode)

        // Clears the field and reopens the keyboard. The safe call means no observer is attached
        // if the view model exposes null here.
        viewModel.cleanInput?.observe(viewLifecycleOwner) { _ ->
            binding.etInput.setText(null)
            binding.etInput.post {
                showSoftKeyboard(binding.etInput)
            }
        }

        // A null error message is shown as an empty dialog body, and the keyboard is reopened
        // behind the dialog.
        viewModel.error?.observe(viewLifecycleOwner) { error ->
            binding.etInput.post { showSoftKeyboard(binding.etInput) }
            showInfoDialog(error.orEmpty())
        }

        binding.buttonNext.setOnClickListener { viewModel.onContinueClicked(binding.etInput.text.toString()) }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            // Every edit is forwarded as the full current text. The Continue button sends that
            // text separately through onContinueClicked.
            override fun afterTextChanged(s: Editable?) = viewModel.onPasscodeChanged(s.toString())
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Only a true value acts: it shows a non-cancelable alert whose single OK button signs
        // out.
        viewModel.logoutEvent?.observe(viewLifecycleOwner) {
            if (it) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getLocalizedString(R.string.pzv5_forgot_passcode_alert_subtitle))
                    .setTitle(getLocalizedString(R.string.pzv5_forgot_pin_alert_title))
                    .setCancelable(false)
                    .setPositiveButton(localized(R.string.pzv5_ok_bttn)) { _, _ ->
                        signOut()
                    }
                    .show()
            }
        }

        viewModel.confirmForgot.observe(viewLifecycleOwner) {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            showForgotPasscodeDialog()
        }

        viewModel.passcodeLocked.observe(viewLifecycleOwner) {
            signOut()
        }

        // The fragment is popped first. The confirmation dialog follows only for a SET result in
        // CHANGE mode, so a SET result in any other mode just closes the screen.
        viewModel.finishAction?.observe(viewLifecycleOwner) { action ->
            findNavController().popBackStack()
            if (action == PasscodeStatus.SET && launchMode == LaunchMode.CHANGE) {
                showPasscodeChangedDialog()
            }
        }

        // Biometrics are offered only when enabled, a passcode exists and the mode is VERIFY,
        // because the prompt returns an already stored passcode.
        if(biometricManager.isBiometricsEnabled && biometricManager.hasPassCode()) {
            if(launchMode == LaunchMode.VERIFY) {
                tryBiometricAuth()
            }
        }
    }

    /**
     * Hides the keyboard before the prompt opens. On success the returned passcode goes to the
     * view model. An error with a message shows a toast, and a null message or a cancel leaves
     * manual entry available.
     */
    private fun tryBiometricAuth() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        biometricManager.authenticate(this, object : BiometricManager.AuthenticationCallback {
            override fun onSuccess(passCode: String) {
                viewModel.supplyPasscode(passCode)
            }

            override fun onError(errorMessage: String?) {
                errorMessage?.let { msg -> requireContext().shortToast(msg) }
            }

            override fun onCancel() {
                // do nothing
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the original arguments so onViewCreated can recover the launch mode when arguments
        // are missing.
        outState.putBundle(ARGS, arguments)
    }

    private fun showInfoDialog(msg: String, title: String? = null) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showPasscodeChangedDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.pzv5_passcode_change_alert_description))
            .setTitle(localized(R.string.pzv5_passcode_change_alert_title))
            .setPositiveButton(localized(R.string.pzv5_continue)) { d, _ ->
                d.dismiss()
            }
            .show()
    }

    private fun showForgotPasscodeDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.pzv5_forgot_passcode_alert_subtitle))
            .setTitle(localized(R.string.forgot_passcode_alert_title))
            .setPositiveButton(localized(R.string.pzv5_common_continue)) { d, _ ->
                d.dismiss()
                // The view model hears about the forgotten passcode only after Continue; Cancel
                // just closes the dialog.
                viewModel.forgotConfirmed()
            }
            .setNegativeButton(localized(R.string.pzv5_cancel)) { d, _ ->  d.dismiss() }
            .show()
    }

    /**
     * Sign-out is reached by navigating to a deep-link URI that the navigation graph resolves, not
     * by calling an auth API here.
     */
    private fun signOut() {
        findNavController().navigate(
            Uri.parse("p97://TutorialFragment/SIGN_OUT")
        )
    }
}
