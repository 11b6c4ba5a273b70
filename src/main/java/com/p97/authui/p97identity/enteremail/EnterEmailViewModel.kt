/*
 * Tracks the email-entry form and decides whether the Next button is enabled. It stores the typed
 * email, the confirmation email and the terms choice, and every change re-runs one check that
 * posts true or false to nextButtonEnabledEvent. On submit, a valid address starts the identity
 * session through P97IdentityFlow; an invalid one posts an error resource to emailInputError. The
 * check reads the shared P97IdentityFlow.operation, which decides whether the confirmation field
 * counts.
 */
package com.p97.authui.p97identity.enteremail

import android.app.Application
import android.text.TextUtils
import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

class EnterEmailViewModel(
    application: Application,
) : MvvmViewModel(application) {

    /**
     * This is typed Any because it carries either an empty string when cleared or a string
     * resource id such as pzv5_email_invalid_input, so observers must handle both kinds of value.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    val openConfirmCodeScreenEvent = createEvent<Unit>()

    private var enteredEmail = ""
    private var enteredEmailVerify = ""
    /**
     * This starts as true, so the terms never block Next unless onTermsAccepted(false) is called.
     */
    private var termsAccepted = true
    val nextButtonEnabledEvent = MutableLiveData<Boolean>(false)

    fun clearEmailInputError() {
        _emailInputError.value = ""
    }

    fun sendEmailInputError(error: Any) {
        _emailInputError.value =  error
    }

    /**
     * This validates only the email argument, not the stored fields, and passes this view model
     * along with it to P97IdentityFlow.
     */
    fun submitEmail(navController: NavController, email: String) {
        if (isValidEmail(email)){
            P97IdentityFlow.startP97IdentitySession(navController, email, this)
        } else {
            sendEmailInputError(R.string.pzv5_email_invalid_input)
        }
    }


    private fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false;
        } else {
            android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * This writes shared flow state, so the value outlives this view model.
     */
    fun setUserNameType(type: String) {
        P97IdentityFlow.userNameType = type
    }

    fun onEmailChanged(emailString: String) {
        enteredEmail = emailString
        checkNextButton()
    }

    fun onEmailVerifyChanged(emailString: String) {
        enteredEmailVerify = emailString
        checkNextButton()
    }

    fun onTermsAccepted(accepted: Boolean) {
        termsAccepted = accepted
        checkNextButton()
    }

    private fun checkNextButton() {
        if (isValidEmail(enteredEmail) && (isValidEmail(enteredEmailVerify) || P97IdentityFlow.operation != AuthOperationType.SIGN_UP) && termsAccepted) {
            send(nextButtonEnabledEvent, true)
        } else {
            send(nextButtonEnabledEvent, false)
        }
    }
}
