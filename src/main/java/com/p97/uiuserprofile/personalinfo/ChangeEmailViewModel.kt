/*
 * Validates a new email address and starts the SMS verification step for changing it. Each edit of
 * the email or confirmation field stores the text and recomputes whether Next is enabled.
 * submitEmail checks the address again, asks the identity manager for an SMS code, and on success
 * emits the email so the screen can move on to verification.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiuserprofile.R
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ChangeEmailViewModel(application: Application) : MvvmViewModel(application) {

    private val identityManager by inject<P97IdentityManager>()

    /**
     * Holds either an empty string after clearing or a string resource id from submitEmail, so
     * observers receive Any and must handle both kinds.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError
    val openSmsVerificationScreenEvent = SingleLiveEvent<String>()
    val nextButtonEnabledEvent = MutableLiveData(false)

    private var enteredEmail = ""
    private var enteredEmailVerify = ""

    fun clearEmailInputError() {
        _emailInputError.value = ""
    }

    private fun sendEmailInputError(error: Any) {
        _emailInputError.value = error
    }

    /**
     * Runs in viewModelScope. loading is set true before the request and reset to false after both
     * the success and the error branch.
     */
    fun submitEmail(email: String) = viewModelScope.launch {
        if (!isValidEmail(email)) {
            sendEmailInputError(R.string.pzv5_email_invalid_input)
        } else {
            send(loading, true)
            val response = identityManager.requestForSMSCode()
            if (response.isNotNullAndSuccess()) {
                send(openSmsVerificationScreenEvent, email)
            } else {
                // Prefers the response's errorKey over its message as the key for the localized
                // text sent to error.
                send(error, (response.errorKey ?: response.message).getLocalizedString())
            }
            send(loading, false)
        }
    }

    /**
     * Both stored fields must pass the pattern; for example, a valid email with an empty
     * confirmation still sends false.
     */
    fun onEmailChanged(emailString: String) {
        enteredEmail = emailString
        if (isValidEmail(emailString) && isValidEmail(enteredEmailVerify)) {
            send(nextButtonEnabledEvent, true)
        } else {
            send(nextButtonEnabledEvent, false)
        }
    }

    fun onEmailVerifyChanged(emailString: String) {
        enteredEmailVerify = emailString
        if (isValidEmail(enteredEmail) && isValidEmail(enteredEmailVerify)) {
            send(nextButtonEnabledEvent, true)
        } else {
            send(nextButtonEnabledEvent, false)
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            // target is non-null here because TextUtils.isEmpty returns true for null.
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }
}
