/*
 * Runs the second step of card enrollment. It takes the registration request passed through
 * navigation arguments and checks the email and both password fields. When they pass, it fills in
 * the request's security data and sends it to the repository. Field errors, the loading flag and
 * outcomes go out through LiveData and one-shot events. A separate sign-in path posts either a
 * sign-in success event or an email-verification event.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.network.request.pdi.SignInLoyaltyRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.base.viewmodel.navArgs
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job

class EnrollPDICardStep2ViewModel constructor(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    // Registration request handed over through the navigation arguments
    private val request by lazy {
        // Resolved lazily on first use, so the same request object is reused and overwritten on
        // every submit.
        navArgs<EnrollPDICardStep2FragmentArgs>().value.request
    }
    private val _passwordInputError = MutableLiveData<Any>()
    private val _confirmPasswordInputError = MutableLiveData<Any>()
    private val _emailInputError = MutableLiveData<Any>()
    val onSuccessEvent = SingleLiveEvent<Boolean>()
    val onSignInSuccessEvent = SingleLiveEvent<Unit>()
    val onEmailVerificationEvent = SingleLiveEvent<Unit>()

    val passwordInputError: LiveData<Any>
        get() = _passwordInputError

    val confirmPasswordInputError: LiveData<Any>
        get() = _confirmPasswordInputError

    val emailInputError: LiveData<Any>
        get() = _emailInputError

    fun clearEmailInputError() {
        // Clearing posts an empty string rather than null, so observers still receive a change.
        _emailInputError.value = ""
    }

    fun clearPasswordInputError() {
        _passwordInputError.value = ""
    }

    fun submitSecurityData(
        email: String,
        password: String,
        confirmPassword: String,
        isOptInEnabled: Boolean
    ): Job = launchInBackground {
        // Because of short-circuit evaluation, password errors are only produced once the email is
        // valid.
        if (isValidEmail(email) && isValidPasswords(password, confirmPassword)) {
            send(loading, true)
            request.securityData.email = email
            // confirmPassword equals password here, since isValidPasswords rejected any mismatch.
            request.securityData.password = confirmPassword
            request.securityData.tcAction = true
            request.securityData.marcomOptIn = isOptInEnabled
            val response = loyaltyRepository.registerPDICard(request)
            if (response.status == Status.SUCCESS && response.data != null) {
                // True means the server asks for email verification. A missing flag is treated as
                // false.
                onSuccessEvent.postValue(response.data?.emailVerificationRequired ?: false)
            } else {
                // The localized text for errorKey is preferred, with the raw response message as
                // the fallback.
                error.postValue(response.errorKey?.let { getLocalizedString(it) } ?: (response.message))
            }
            send(loading, false)
        }

        // The email is checked again so that an invalid email shows its own field error. In that
        // case, no password error is shown.
        if (!isValidEmail(email)) {
            send(_emailInputError, getLocalizedString("pzv5_loyalty_email_is_empty"))
        }
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    private fun isValidPassword(password: String?): Boolean {
        // The regex needs a digit, a lowercase letter, an uppercase letter, one of the listed
        // symbols and no whitespace, but only 4 characters. The 8 to 16 length limit is applied
        // separately. For example, "Abcdef1!" passes, while "Ab1!" matches the regex but fails on
        // length.
        return password != null
                && Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&+=])(?=\\S+\$).{4,}\$").find(password) != null
                && password.length >= 8
                && password.length <= 16
    }

    /**
     * Checks run in order and stop at the first failure. Only a mismatch marks both fields.
     */
    private fun isValidPasswords(password: String, confirmPassword: String): Boolean {
        if (password.isEmpty()) {
            send(_passwordInputError, getLocalizedString("pzv5_common_field_is_empty"))
            return false
        }
        if (confirmPassword.isEmpty()) {
            send(_confirmPasswordInputError, getLocalizedString("pzv5_common_field_is_empty"))
            return false
        }
        if (password != confirmPassword) {
            send(
                _passwordInputError,
                getLocalizedString(R.string.pzv5_signup_passwordmatchfail)
            )
            send(
                _confirmPasswordInputError,
                getLocalizedString(R.string.pzv5_signup_passwordmatchfail)
            )
            return false
        }
        // Only password is checked, since at this point it equals confirmPassword.
        if (!isValidPassword(password)) {
            send(_passwordInputError, getLocalizedString(R.string.pzv5_update_password_invalid_input))
            return false
        }

        return true
    }

    fun signIn(loyaltyId : String, email: String, password: String): Job =
        launchInBackground {
            send(loading, true)
            // Any result other than success with data, including a failure, is sent to the
            // email-verification event. No error message is posted.
            var response = loyaltyRepository.signInWithPDICard(SignInLoyaltyRequest(loyaltyId, SecurityData(email, password)))
            if (response.status == Status.SUCCESS && response.data != null){
                send(onSignInSuccessEvent, Unit)
            } else {
                send(onEmailVerificationEvent, Unit)
            }
            send(loading, false)
        }
}
