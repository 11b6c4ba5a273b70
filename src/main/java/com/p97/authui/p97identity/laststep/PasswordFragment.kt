/*
 * Shows the password step of the identity flow and adapts it to the operation held in
 * P97IdentityFlow.operation. Login hides the confirm field and keeps the forgot-password button,
 * while other operations hide that button and link pvvPassword to the password field. Text
 * watchers on both fields clear the view model's input error and recompute whether Next is
 * enabled. Next hands both texts, the nav-arg session step and the biometrics switch state to
 * PasswordViewModel.submitPassword. Errors from viewModel.error are routed by key to a sign-out
 * navigation, a reset-password dialog or a generic info dialog.
 */
package com.p97.authui.p97identity.laststep

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCreatePasswordBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordFragment :
    P97IdentityBaseFragment<PasswordViewModel, FragmentP97idCreatePasswordBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_create_password
    override val viewModel: PasswordViewModel by viewModel()
    private val args: PasswordFragmentArgs by navArgs()
    private val biometricManager: BiometricManager by inject()
    /**
     * The starting value is replaced per operation in onViewCreated; postValue delivers on the
     * main thread later, so the new title appears after the current work finishes.
     */
    var title: MutableLiveData<String> = MutableLiveData(getLocalizedString(R.string.pzv5_reset_password_top_bar_title))
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { backPressed() }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; system back
        // and the toolbar arrow both run backPressed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backPressed() }
        disableCopyPaste(viewBinding.edittextPassword)
        disableCopyPaste(viewBinding.edittextPasswordConfirm)
        viewBinding.edittextPassword.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextPasswordConfirm.filters = arrayOf(EmojiExcludeFilter())
        // Starts hidden; the password focus listener shows it only while the field has focus
        // outside login.
        viewBinding.pvvPassword.visibility = View.GONE

        if (P97IdentityFlow.operation == AuthOperationType.LOGIN) {
            viewBinding.textinputlayoutPasswordConfirm.visibility = View.GONE
            viewBinding.textinputlayoutPassword.hint = getLocalizedString(R.string.pzv5_reset_password_top_bar_title)
        } else {
            viewBinding.buttonForgotPassword.visibility = View.GONE
            viewBinding.pvvPassword.passwordEditText = viewBinding.edittextPassword
        }

        // Sign-up gets the create-password title, and reset gets the change-password title, a
        // close icon and a "Change" label on Next. Every other operation, including login, gets
        // the password-reset title.
        if (P97IdentityFlow.operation == AuthOperationType.SIGN_UP) {
            title.postValue(getLocalizedString(R.string.pzv5_create_password_title))
        } else if (P97IdentityFlow.operation == AuthOperationType.RESET_PASSWORD) {
            title.postValue(getLocalizedString(R.string.pzv5_change_password))
            viewBinding.materialtoolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.toolbar_close)
            viewBinding.buttonNext.text = getLocalizedString(R.string.pzv5_common_change)
        } else {
            title.postValue(getLocalizedString(R.string.pzv5_password_reset_title))
        }
        // Forces the binding to re-read its variables and apply them now, rather than on the next
        // frame.
        viewBinding.invalidateAll()
        viewBinding.executePendingBindings()

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The switch value is written to BiometricManager before the submit call, so it is
            // stored whether or not submission later succeeds.
            biometricManager.isBiometricsEnabled = viewBinding.switchEnableBiometrics.isChecked
            viewModel.submitPassword(
                navController,
                args.sessionStep,
                viewBinding.edittextPassword.text.toString(),
                viewBinding.edittextPasswordConfirm.text.toString(),
                viewBinding.switchEnableBiometrics.isChecked
            )
        }

        viewBinding.buttonForgotPassword.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Restarts the identity flow as a password reset from this screen.
            P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
        }

        viewBinding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Example: in sign-up, focusing the password field shows pvvPassword, and moving to the
        // confirm field hides it again; in login it stays hidden.
        viewBinding.edittextPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && P97IdentityFlow.operation != AuthOperationType.LOGIN) {
                viewBinding.pvvPassword.visibility = View.VISIBLE
            } else {
                viewBinding.pvvPassword.visibility = View.GONE
            }
        }

        viewBinding.edittextPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewBinding.rlEnableBiometrics.setOnClickListener {
            viewBinding.switchEnableBiometrics.isChecked = !viewBinding.switchEnableBiometrics.isChecked
        }
        // Biometrics option is only offered when resetting the password on a supported device
        if (biometricManager.isBiometricSupported() && P97IdentityFlow.operation == AuthOperationType.RESET_PASSWORD) {
        } else {
            // Unchecking here as well as hiding means Next sends false for biometrics whenever the
            // row is not offered.
            viewBinding.rlEnableBiometrics.visibility = View.GONE
            viewBinding.switchEnableBiometrics.isChecked = false
            viewBinding.tvBiometricsDescription.visibility = View.GONE
        }
    }

    override fun handleSessionExpirationError() {
        // Keys are matched as exact strings, so any text not listed falls through to the info
        // dialog.
        viewModel.error.observe(viewLifecycleOwner, { errorKey ->
            when (errorKey) {
                "error_v6idp_session_expired" -> {
                    // Pops the back stack up to and including enterEmailFragment, then opens the
                    // sign-out tutorial through a deep link, and only then shows the localized
                    // toast.
                    navController.popBackStack(R.id.enterEmailFragment, true)
                    navController.navigate(
                        Uri.parse("p97://TutorialFragment/SIGN_OUT")
                    )
                    backgroundToast(requireContext(), getLocalizedString(errorKey))
                }
                "error_v6idp_force_password_reset_error", "User need to reset password" -> {
                    // The dialog has only a positive button; continuing hands the nav controller
                    // and view model to P97IdentityFlow.resetPasswordOnError.
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(getLocalizedString(R.string.pzv5_reset_password_dialog_description))
                        .setTitle(getLocalizedString(R.string.pzv5_reset_password_dialog_title))
                        .setPositiveButton(getLocalizedString(R.string.pzv5_continue)) { _, _ ->
                            P97IdentityFlow.resetPasswordOnError(navController, viewModel)
                        }.show()
                }
                else -> {
                    showInfoDialog(getLocalizedString(errorKey))
                }
            }
        })
    }

    /**
     * Example: in sign-up with password "abc" and an empty confirm field the value is false; in
     * login the same password alone gives true.
     */
    private fun updateNextButton() {
        // Next is enabled only while both fields hold text, or the password field alone in the
        // login flow, where the confirm field is hidden.
        viewModel.nextButtonEnabled.postValue(
            !viewBinding.edittextPassword.text.isNullOrEmpty() &&
                (P97IdentityFlow.operation == AuthOperationType.LOGIN ||
                    !viewBinding.edittextPasswordConfirm.text.isNullOrEmpty())
        )
    }

    private fun backPressed() {
        // A reset started by an already authorized user returns to the profile; every other case,
        // including an unauthorized reset, navigates to the sign-out tutorial deep link.
        if (P97IdentityFlow.operation == AuthOperationType.RESET_PASSWORD && viewModel.isAuthorized()) {
            viewModel.navigateToProfile()
        } else {
            navController.navigate(
                Uri.parse("p97://TutorialFragment/SIGN_OUT")
            )
        }
    }
}
