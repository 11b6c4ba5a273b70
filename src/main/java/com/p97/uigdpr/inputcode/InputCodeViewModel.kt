/*
 * Two background operations run through the injected identity manager: requesting the SMS code and
 * verifying the code the user enters. Each sends loading true before its call and false after it.
 * A failure puts the resource message on error. A success emits the epToken through
 * obtainEpTokenEvent, or smsResentEvent for a resend. The input error LiveData is separate and is
 * set or cleared only by the screen.
 */
package com.p97.uigdpr.inputcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Sends an SMS code to the user's phone and trades the code the user enters for the token that
 * confirms the account deletion.
 */
class InputCodeViewModel(app: Application) : MvvmViewModel(app), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which is the request made from init.
     */
    private val identityManager: P97IdentityManager by inject()

    /**
     * Holds a string resource id or a message; "" clears it.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any>
        get() = _verificationCodeInputError

    val obtainEpTokenEvent = SingleLiveEvent<String>()
    val smsResentEvent = createEvent()

    /**
     * Each new instance sends one code request at construction, with resent false, so that first
     * request emits no resent event.
     */
    init {
        requestCode()
    }

    fun clearCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }

    fun verifySmsCode(code: String) = launchInBackground {
        send(loading, true)
        val resource = identityManager.verifySmsCode(code)
        val epToken = resource.data?.epToken
        // A success without an epToken counts as failure, and the resource message sent to error
        // may then be null.
        if (resource.status == Status.SUCCESS && epToken != null) {
            send(obtainEpTokenEvent, epToken)
        } else {
            send(error, resource.message)
        }
        send(loading, false)
    }

    fun resendPhoneVerification() = requestCode(resent = true)

    private fun requestCode(resent: Boolean = false) = launchInBackground {
        send(loading, true)
        val resource = identityManager.requestForSMSCode()
        // Any result failing isNotNullAndSuccess reports its message; on success, only a resend
        // emits smsResentEvent.
        if (!resource.isNotNullAndSuccess()) {
            send(error, resource.message)
        } else if (resent) {
            send(smsResentEvent)
        }
        send(loading, false)
    }
}
