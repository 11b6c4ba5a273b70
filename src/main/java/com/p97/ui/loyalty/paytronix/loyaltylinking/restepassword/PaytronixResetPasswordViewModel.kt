/*
 * Validates an email and asks the loyalty repository to reset the account password. It sends the
 * program id from the injected LoyaltyConfig with the request. Validation failures go to
 * emailInputError, while request failures go to the inherited error LiveData. A successful request
 * fires onShowLinkSetEvent. The loading flag is set before the request and cleared after either
 * outcome.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.PaytronixResetPasswordRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaytronixResetPasswordViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), KoinComponent {

    private val config: LoyaltyConfig by inject()
    /**
     * Holds either a localized message or an empty string, which marks the cleared state.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    private val _onShowLinkSetEvent = MutableLiveData<Unit>()
    val onShowLinkSetEvent: LiveData<Unit>
        get() = _onShowLinkSetEvent

    fun clearEmailInputError() {
        _emailInputError.postValue("")
    }

    fun submitEmail(email: String) {
        when {
            email.isBlank() -> {
                _emailInputError.postValue(getLocalizedString(R.string.pzv5_required_field_is_empty))
            }
            isValidEmail(email) -> {
                resetPaytronixPassword(email)
            }
            else -> {
                _emailInputError.postValue(getLocalizedString(R.string.pzv5_email_invalid_input))
            }
        }
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Loading is turned off after both branches, so a failed reset also releases the spinner.
     */
    private fun resetPaytronixPassword(email: String): Job = viewModelScope.launch {
        send(loading, true)
        val request = PaytronixResetPasswordRequest(email, config.loyaltyProgramId)
        val response = loyaltyRepository.resetPaytronixPassword(request)
        // A SUCCESS status with null data still counts as a failure and takes the error branch.
        if (response.status == Status.SUCCESS && response.data != null) {
            _onShowLinkSetEvent.postValue(Unit)
        } else {
            error.postValue(getLocalizedString(response.errorKey ?: ""))
        }
        send(loading, false)
    }
}
