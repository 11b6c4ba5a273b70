/*
 * Drives the email-and-password login screen by wiring the two input fields, the biometric switch
 * and the buttons to LoginViewModel and the injected BiometricManager. Each edit in either field
 * re-checks both fields and clears that field's error. Next saves the biometric choice and then
 * submits the credentials. Errors come back through the view model's error LiveData and are shown
 * as dialogs. A stored biometric token can log the user in without typing.
 */
package com.p97.authui.p97identity.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoginBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.isValidPassword
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import com.p97.uiutils.isEmailValid
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : MvvmFragment<LoginViewModel, FragmentP97idLoginBinding>() {
  override val viewBR: Int
    get() = BR.view
  override val viewModelBR: Int
    get() = BR.viewModel
  override val layoutRes: Int
    get() = R.layout.fragment_p97id_login
  /**
   * Both the view model and the biometric manager are resolved by Koin. The manager's enabled flag
   * is written when Next is tapped and read when the view is created.
   */
  override val viewModel: LoginViewModel by viewModel()
  private val biometricManager: BiometricManager by inject()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Both fields block copy and paste. Assigning filters replaces any filters set in the layout,
    // leaving the emoji filter as the only one.
    viewBinding.edittextPassword.disableCopyPaste()
    viewBinding.edittextEmail.disableCopyPaste()
    viewBinding.edittextEmail.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
    viewBinding.edittextPassword.filters = arrayOf<InputFilter>(EmojiExcludeFilter())

    // Any error string other than the two reset codes is localized and shown as an info dialog. In
    // the reset dialog, the Continue button hands the nav controller and view model to the
    // reset-password flow.
    viewModel.error.observe(viewLifecycleOwner) { error ->
      // A forced password reset is offered as a dialog instead of a plain error
      if (error == "User need to reset password" ||
        error == "error_v6idp_force_password_reset_error"
      ) {
        MaterialAlertDialogBuilder(requireContext())
          .setMessage(getLocalizedString(R.string.pzv5_reset_password_dialog_description))
          .setTitle(getLocalizedString(R.string.pzv5_reset_password_dialog_title))
          .setPositiveButton(
            getLocalizedString(R.string.pzv5_continue),
          ) { _, _ ->
            P97IdentityFlow.resetPasswordOnError(findNavController(), viewModel)
          }.show()
      } else {
        showInfoDialog(error!!.getLocalizedString())
      }
    }

    // Toolbar Up and system Back both pop back to loadingFragment inclusive, so that destination
    // is removed as well, not just this screen.
    viewBinding.materialtoolbar.setNavigationOnClickListener {
      navController.popBackStack(R.id.loadingFragment, true)
    }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      navController.popBackStack(R.id.loadingFragment, true)
    }

    viewBinding.buttonNext.setOnClickListener {
      KeyboardUtils.hideSoftKeyboard(requireActivity())
      // The switch state is saved on the manager before submitting. When biometrics are
      // unsupported, the switch is forced off below, so false is what gets saved.
      biometricManager.isBiometricsEnabled = viewBinding.switchEnableBiometrics.isChecked
      viewModel
        .submitEmail(
          navController,
          viewBinding.edittextEmail.text.toString(),
          viewBinding.edittextPassword.text.toString(),
          viewBinding.switchEnableBiometrics.isChecked,
        )
    }

    viewBinding.imageviewFingerprint.setOnClickListener {
      tryBiometricAuth()
    }

    viewBinding.edittextEmail.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int,
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
          checkNextAvailability()
          viewModel.clearEmailInputError()
        }
      },
    )

    viewBinding.edittextPassword.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int,
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
          checkNextAvailability()
          viewModel.clearPasswordInputError()
        }
      },
    )

    viewBinding.relativelayoutEnableBiometrics.setOnClickListener {
      // Tapping anywhere on the row toggles the switch, not only the switch itself.
      viewBinding.switchEnableBiometrics.isChecked = !viewBinding.switchEnableBiometrics.isChecked
    }

    if (!biometricManager.isBiometricSupported()) {
      viewBinding.relativelayoutEnableBiometrics.visibility = View.GONE
      viewBinding.switchEnableBiometrics.isChecked = false
      viewBinding.textviewBiometricsDescription.visibility = View.GONE
    }

    // The biometric prompt starts at once only when biometrics were enabled earlier and a token
    // and email are stored. Otherwise the fingerprint icon starts it on tap.
    if (biometricManager.isBiometricsEnabled && biometricManager.hasBiometricTokenAndEmail()) {
      tryBiometricAuth()
    }

    viewBinding.buttonForgotPassword.setOnClickListener {
      viewModel.resetPassword(navController)
    }
  }

  /**
   * Shows the crypto-backed biometric prompt. Success submits through the view model, and an error
   * shows its message as a toast when one is given. Cancel clears the stored encrypted token and
   * resets the server public key.
   */
  private fun tryBiometricAuth() {
    KeyboardUtils.hideSoftKeyboard(requireActivity())
    biometricManager.authenticateLoginCrypto(
      this@LoginFragment,
      object :
        BiometricManager.AuthenticationCallback {
        override fun onSuccess(bioToken: String) {
          viewModel.submitByBiometric(findNavController())
        }

        override fun onError(errorMessage: String?) {
          errorMessage?.let { requireContext().shortToast(it) }
        }

        override fun onCancel() {
          biometricManager.encryptedBiometricToken = null
          EncryptionUtils.setServerPublicKey("")
        }
      },
    )
  }

  fun openLoginWithPhoneScreen() {
    // The user-name type is set on the view model before navigating to the phone login screen.
    viewModel.setUserNameType("PhoneNumber")
    navController.navigate(
      P97idNavigationDirections.actionGlobalP97idLoginPhone(),
    )
  }

  /**
   * Next is enabled only when the email passes isEmailValid and the password passes
   * isValidPassword, both read fresh from the fields on each call. For example, a valid email with
   * an invalid password keeps Next disabled.
   */
  fun checkNextAvailability() {
    val isEmailCorrect = viewBinding.edittextEmail.text.toString().isEmailValid()
    val isPasswordCorrect = viewBinding.edittextPassword.text.toString().isValidPassword()
    viewBinding.buttonNext.isEnabled = isEmailCorrect && isPasswordCorrect
  }
}
