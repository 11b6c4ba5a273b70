package com.p97.authui.p97identity.laststep

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.common.utils.navigateSafe
import com.p97.core.navigation.IProfileNavigator
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.java.KoinJavaComponent.inject

/**
 * This is read with a default of false, so biometrics count as off until this key is written.
 */
private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"

class PasswordViewModel(
    application: Application,
    private val profileNavigator: IProfileNavigator,
    private val sessionManager: AuthSessionManager,
) : MvvmViewModel(application) {

    private val biometricHelper: BiometricManager by inject(BiometricManager::class.java)

    // local prefs to store/read values for enable/disable biometrics
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any>
        get() = _passwordInputError

    val nextButtonEnabled = MutableLiveData(false)

    fun isBiometricsEnabled(): Boolean {
        return preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false)
    }

    fun clearPasswordInputError() {
        // Clearing stores an empty string rather than null, so observers treat "" as no error.
        _passwordInputError.value = ""
    }

    fun sendPasswordInputError(error: Any) {
        _passwordInputError.value = error
    }

    fun submitPassword(navController: NavController, step: SessionStep, password: String,
                       confirmPassword: String, isBiometricToggle: Boolean = false) {
        // Failed validation ends here, because isValidPasswords has already posted the message.
        if (isValidPasswords(password, confirmPassword, step)) {
            // The path depends on the shared P97IdentityFlow.operation. Sign-up may go through the
            // biometric screen first, reset password forwards isBiometricToggle, and any other
            // operation always passes true.
            if (P97IdentityFlow.operation == AuthOperationType.SIGN_UP) {
                // proceed to biometric setup when the device supports it
                if (biometricHelper.hasBiometricDataEnrolled() && biometricHelper.isBiometricSupported()) {
                    navController.navigateSafe(
                        P97idNavigationDirections.actionGlobalP97idBiometricFragment(
                            password = password
                        )
                    )
                } else {
                    P97IdentityFlow.sendUserPassword(navController, this, password)
                }
            } else if (P97IdentityFlow.operation == AuthOperationType.RESET_PASSWORD) {
                // finish flow with new password
                P97IdentityFlow.sendUserPasswordLogin(
                    navController, this, password, isBiometricToggle
                )
            } else {
                // finish login with password
                P97IdentityFlow.sendUserPasswordLogin(navController, this, password, true)
            }
        }
    }

    /**
     * Method checks if password fields are valid
     *
     * @param password initial password
     * @param repeatPassword repeated password
     * @param sessionStep step providing the required input keys
     * @return [Boolean] value confirming validity of passwords
     */
    private fun isValidPasswords(
        password: String,
        repeatPassword: String,
        sessionStep: SessionStep,
    ): Boolean {
        // Login skips the key rules and the confirm check. Only a blank entry such as "   " is
        // refused.
        if (P97IdentityFlow.operation == AuthOperationType.LOGIN) {
            // on login step we don't check input keys, only check that password is not empty string
            if (password.isBlank()) {
                // postValue delivers on the main thread later, so observers do not see the error
                // synchronously.
                _passwordInputError.postValue(getLocalizedString(R.string.map_empty_field_label))
                return false
            }
        } else {
            // The rule for this field is found by the key name "password" among the step's
            // required keys.
            val isPasswordValid = isInputValid(
                sessionStep.requiredKeyNames?.find { argument -> argument.name == "password" }, password
            )
            // The second value is an optional string key. When it is null or blank, the generic
            // invalid-input text is shown instead.
            if (!isPasswordValid.first) {
                // Localize the returned key if present, else use the default message
                val errorText =
                    if (isPasswordValid.second.isNullOrBlank()) getLocalizedString(
                        R.string.pzv5_update_password_invalid_input
                    )
                    else getLocalizedString(isPasswordValid.second!!)

                // Rule and match failures are posted on error, while a blank login entry goes to
                // passwordInputError.
                error.postValue(errorText)
                return false
            }
            // The match is checked only after the rules pass, so at most one message is posted per
            // submit.
            if (password != repeatPassword) {
                error.postValue(getLocalizedString(R.string.pzv5_signup_passwordmatchfail))
                return false
            }
        }
        return true
    }

    /** Calls the navigator to open the Profile section */
    fun navigateToProfile() {
        profileNavigator.navigateToProfile()
    }

    /** Checks if the session manager is authorized */
    fun isAuthorized() = sessionManager.isAuthorized()

}
