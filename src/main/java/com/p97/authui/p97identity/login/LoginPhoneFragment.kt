/*
 * Runs the phone-number-and-password login screen. The phone field is formatted for the country
 * code picked in a dropdown backed by the view model's code list, and the chosen code lives in
 * viewModel.selectedPhoneCode. The Next button sends the phone text, the password and the
 * biometric opt-in to viewModel.submitPhone. Errors the view model publishes come back as dialogs.
 * Biometric login can be started from the fingerprint icon, and starts by itself when it is
 * enabled and a stored token and email exist. Both system back and the toolbar's navigation button
 * pop back through loadingFragment.
 */
package com.p97.authui.p97identity.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoginPhoneBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.InternationalPhoneTextWatcher
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginPhoneFragment : MvvmFragment<LoginViewModel, FragmentP97idLoginPhoneBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_login_phone
    override val viewModel by viewModel<LoginViewModel>()
    private val biometricManager: BiometricManager by inject()
    private val config by inject<AuthUiConfig>()
    /**
     * Kept so the dropdown listener can switch the formatting country later; it is null until
     * setupPhoneEditText runs.
     */
    var textWatcher: InternationalPhoneTextWatcher? = null
    /**
     * Lazy because requireContext() needs an attached fragment; the first access is in
     * setupCountryDropdown during onViewCreated.
     */
    val adapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            viewModel.phoneCodeList
        )
    }

    /**
     * Adds two listeners: the formatter, seeded with the country selected in the view model, and a
     * second one that clears the phone error on every edit.
     */
    private fun setupPhoneEditText() {
        textWatcher = InternationalPhoneTextWatcher(
            viewModel.selectedPhoneCode.countryCode,
            viewModel.selectedPhoneCode.phoneCode,
        ).also { watcher ->
            viewBinding.inputPhoneNumber.addTextChangedListener(watcher)
        }
        viewBinding.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.clearPhoneInputError()
            }
        })
    }

    private fun setupCountryDropdown() {
        viewBinding.inputCountryCode.setAdapter(adapter)

        // The second argument is AutoCompleteTextView's filter flag, so typing filters the list
        // only when config.permittedCountryPhoneCode is non-null.
        viewBinding.inputCountryCode.setText(
            viewModel.selectedPhoneCode.toString(),
            config.permittedCountryPhoneCode != null
        )

        viewBinding.inputCountryCode.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)

            // A null item leaves both the selected code and the formatter unchanged.
            if (item != null) {
                viewModel.selectedPhoneCode = item
                textWatcher?.updateCountry(item.countryCode, item.phoneCode)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPhoneEditText()
        setupCountryDropdown()

        viewBinding.edittextPassword.disableCopyPaste()
        viewBinding.edittextPassword.filters = arrayOf(EmojiExcludeFilter())

        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error == "User need to reset password" || error == "error_v6idp_force_password_reset_error") {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getLocalizedString(R.string.pzv5_reset_password_dialog_description))
                    .setTitle(getLocalizedString(R.string.pzv5_reset_password_dialog_title))
                    .setPositiveButton(
                        getLocalizedString(
                            R.string.pzv5_continue
                        )
                    ) { _, _ ->
                        P97IdentityFlow.resetPasswordOnError(
                            findNavController(),
                            viewModel
                        )
                    }
                    .show()
            } else {
                showInfoDialog(error!!.getLocalizedString())
            }
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.popBackStack(R.id.loadingFragment, inclusive = true)
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; system back
        // behaves exactly like the toolbar button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack(R.id.loadingFragment, inclusive = true)
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Sends the phone text as it appears on screen, after formatting by the watcher, not a
            // normalized number.
            viewModel.submitPhone(
                navController,
                viewBinding.inputPhoneNumber.text.toString(),
                viewBinding.edittextPassword.text.toString(),
                viewBinding.switchEnableBiometrics.isChecked
            )
        }

        viewBinding.imageviewFingerprint.setOnClickListener { tryBiometricAuth() }

        viewBinding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }
        })

        viewBinding.relativelayoutEnableBiometrics.setOnClickListener {
            viewBinding.switchEnableBiometrics.isChecked =
                !viewBinding.switchEnableBiometrics.isChecked
        }

        // Forcing the switch off keeps submitPhone from ever receiving true on devices without
        // biometric support.
        if (!biometricManager.isBiometricSupported()) {
            viewBinding.relativelayoutEnableBiometrics.visibility = View.GONE
            viewBinding.switchEnableBiometrics.isChecked = false
            viewBinding.textviewBiometricsDescription.visibility = View.GONE
        }

        // Checked on every onViewCreated, so the prompt opens again each time the view is
        // recreated while these conditions hold.
        if (biometricManager.isBiometricsEnabled &&
            biometricManager.hasBiometricTokenAndEmail()
        ) {
            tryBiometricAuth()
        }

        viewBinding.buttonForgotPassword.setOnClickListener {
            viewModel.resetPassword(navController)
        }
    }

    private fun tryBiometricAuth() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        // On success, login continues through viewModel.submitByBiometric; an error only shows a
        // toast, and only when a message is present.
        biometricManager.authenticateLoginCrypto(this, object : BiometricManager.AuthenticationCallback {
            override fun onSuccess(bioToken: String) {
                viewModel.submitByBiometric(findNavController())
            }

            override fun onError(errorMessage: String?) {
                if (errorMessage != null) requireContext().shortToast(errorMessage)
            }

            override fun onCancel() {
                // Cancelling clears the stored encrypted biometric token and resets the server
                // public key held in EncryptionUtils.
                biometricManager.encryptedBiometricToken = null
                EncryptionUtils.serverPublicKey = ""
            }
        })
    }

    fun openLoginWithEmailScreen() {
        // Sets the username type before navigating, so the global login destination opens in its
        // email mode.
        viewModel.setUserNameType("Email")
        navController.navigate(P97idNavigationDirections.actionGlobalP97idLogin())
    }
}
