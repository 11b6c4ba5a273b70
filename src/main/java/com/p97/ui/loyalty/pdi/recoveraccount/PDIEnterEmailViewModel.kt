/*
 * Checks an email typed for account recovery and asks the loyalty repository to verify it against
 * the configured loyalty program. verifyEmail first validates the format locally and returns early
 * with an input error, before any network call or loading change. A valid email sets loading
 * around the repository call, which ends in either onEmailSuccessEvent or a localized error.
 * clearEmailInputError resets the input error.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.network.request.pdi.VerifyLoyaltyEmailRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PDIEnterEmailViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), KoinComponent {
    private val config: LoyaltyConfig by inject()

    val onEmailSuccessEvent = SingleLiveEvent<Unit>()

    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    fun clearEmailInputError() {
        // Uses value, not postValue, so this must run on the main thread; the empty string
        // replaces any shown error message.
        _emailInputError.value = ""
    }

    fun verifyEmail(email: String) = launchInBackground {
        if (!isValidEmail(email)) {
            // postValue is used because this runs inside the background coroutine.
            _emailInputError.postValue(getLocalizedString("pzv5_loyalty_email_is_empty"))
            return@launchInBackground
        }
        send(loading, true)
        val request = VerifyLoyaltyEmailRequest(
            loyaltyProgramId = config.loyaltyProgramId ?: "",
            securityData = SecurityData(
                filledInAnswer = email,
                answerType = "email"
            )
        )
        val resource = loyaltyRepository.verifyEmail(request)
        // Success needs both a SUCCESS status and non-null data; any other result goes to the
        // error branch.
        if (resource.status == Status.SUCCESS && resource.data != null) {
            send(onEmailSuccessEvent, Unit)
        } else {
            // Prefers the localized text for errorKey and falls back to the raw message when there
            // is no key.
            error.postValue(resource.errorKey?.let { getLocalizedString(it) }
                ?: resource.message)
        }
        send(loading, false)
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }
}
