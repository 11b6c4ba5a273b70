/*
 * Checks the entered email and password and, only when both pass, sends a PDI sign-in request
 * through LoyaltyRepository on a background job. Results leave only through LiveData and
 * single-shot events: success, email verification required, or a general error. The loading flag
 * is set before the request and cleared after it. Per-field error messages are posted at the end
 * of the same job.
 */
package com.p97.ui.loyalty.pdi.signIn

import android.app.Application
import android.text.TextUtils
import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.network.request.pdi.SignInLoyaltyRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R

import kotlinx.coroutines.Job

class PDISignInViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) :
    MvvmViewModel(application) {
    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any> get() = _passwordInputError

    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any> get() = _emailInputError

    private val _emailVerificationError = MutableLiveData<String>()
    val emailVerificationError: LiveData<String> get() = _emailVerificationError

    val onSignInSuccessEvent = SingleLiveEvent<Unit>()
    val onRecoveryEvent = SingleLiveEvent<Unit>()

    /**
     * These use setValue, so unlike the posts in signIn they must run on the main thread.
     */
    fun clearPasswordInputError(){ _passwordInputError.value = "" }
    fun clearEmailInputError(){ _emailInputError.value = "" }

    fun recoverAccount() { send(onRecoveryEvent, Unit) }

    /**
     * Example: a valid email with the password "  " skips the request because the password is
     * blank, and only the field-is-empty password error is posted.
     */
    fun signIn(loyaltyId: String, email: String, password: String): Job = launchInBackground {
        if (isValidEmail(email) && isPasswordValid(password)) {
            send(loading, true)
            val request = SignInLoyaltyRequest(
                id = loyaltyId,
                security = SecurityData(email, password)
            )

            val resourceSignIn = loyaltyRepository.signInWithPDICard(request)

            if (resourceSignIn.status == Status.SUCCESS && resourceSignIn.data != null) {
                send(onSignInSuccessEvent, Unit)
            } else {
                // Only this one error key goes to the verification dialog, and every other failure
                // goes to the generic error. A SUCCESS status with null data also ends up in these
                // branches.
                if(
                    resourceSignIn.errorKey == "excentus_email_verification_required"
                ) {
                    _emailVerificationError.postValue(
                        resourceSignIn.errorKey ?: ""
                    )
                }else {
                    // A localized errorKey takes precedence over the server message, and message
                    // is posted unchanged only when there is no key.
                    error.postValue(
                        resourceSignIn.errorKey?.let {
                            getLocalizedString(it)
                        } ?: resourceSignIn.message
                    )
                }
            }
            send(loading, false)
        }

        // These checks run on every call, after any request. Messages posted by an earlier attempt
        // stay until the clear methods reset them.
        if (password.isBlank())
            _passwordInputError.postValue(getLocalizedString("pzv5_common_field_is_empty"))
        if (!isValidEmail(email))
            _emailInputError.postValue(getLocalizedString("pzv5_loyalty_email_is_empty"))
        if (!password.isBlank() && !isPasswordValid(password))
            _passwordInputError.postValue(getLocalizedString(R.string.pzv5_update_password_invalid_input))
    }

    /**
     * Checks if entered email is valid
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        // TextUtils.isEmpty treats both null and zero-length text as empty, so the non-null
        // assertion below always holds.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }

    /**
     * Checks if entered password is valid
     */
    private fun isPasswordValid(password: String) = !password.isBlank()
}
