/*
 * Holds the state for the verification-code step of account recovery. The email comes from the
 * navigation arguments and is read lazily the first time next or resendCode needs it. next only
 * checks that the code is non-empty, then emits the email and code together so the fragment can
 * navigate; no request checks the code here. resendCode sends the email verification request again
 * with the same email and reports only ERROR results.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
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

internal class PDIPhoneVerificationViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), KoinComponent {
    // Email passed in through the navigation arguments
    private val email: String by lazy {
        NavArgsLazy(PDIPhoneVerificationFragmentArgs::class) {
            // Throws IllegalStateException the first time email is accessed if no arguments are
            // present, rather than continuing with a missing email.
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.email
    }

    private val config: LoyaltyConfig by inject()

    val openNextStepEvent = SingleLiveEvent<Pair<String, String>>()

    private val _phoneCodeInputError = MutableLiveData<Any>()
    val phoneCodeInputError: LiveData<Any>
        get() = _phoneCodeInputError

    fun clearCodeInputError() {
        _phoneCodeInputError.value = ""
    }

    fun next(verificationCode: String) {
        if (isValidCode(verificationCode)) {
            // setValue delivers synchronously, so next must be called on the main thread, as the
            // fragment's click listener does.
            openNextStepEvent.setValue(
                Pair(
                    email,
                    verificationCode
                )
            )
        } else {
            _phoneCodeInputError.value =
                getLocalizedString("pzv5_common_field_is_empty")
        }
    }

    /**
     * Unlike the email step, only an ERROR status posts a message; any other result, including
     * success with null data, ends silently once loading is cleared.
     */
    fun resendCode() = launchInBackground {
        send(loading, true)
        val request = VerifyLoyaltyEmailRequest(
            loyaltyProgramId = config.loyaltyProgramId ?: "",
            securityData = SecurityData(
                filledInAnswer = email,
                answerType = "email"
            )
        )
        val resource = loyaltyRepository.verifyEmail(request)
        if (resource.status == Status.ERROR) {
            error.postValue(resource.errorKey?.let { getLocalizedString(it) }
                ?: resource.message)
        }
        send(loading, false)
    }

    private fun isValidCode(target: CharSequence?): Boolean {
        // Any non-empty string passes, including whitespace such as " ".
        return !TextUtils.isEmpty(target)
    }
}
