/*
 * Checks the two password entries, then sends a change-password request for the loyalty program,
 * built from the email and security code passed in as navigation arguments. Failed checks go to
 * passwordInputError. A response with SUCCESS status and data fires onSuccessEvent; any other
 * response posts an error text to error. The loading flag is set to true only after the checks
 * pass and set back to false once the response has been handled, all inside launchInBackground.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.pdi.ChangeLoyaltyPasswordRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.base.viewmodel.navArgs
import com.p97.ui.loyalty.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ChangePasswordViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), KoinComponent {

    private val config: LoyaltyConfig by inject()

    /**
     * Read lazily from the navigation arguments on first use, which happens inside changePassword
     * when the request is built.
     */
    private val email: String by lazy { navArgs<ChangePasswordFragmentArgs>().value.email }

    private val securityCode: String by lazy { navArgs<ChangePasswordFragmentArgs>().value.securityCode }

    /**
     * clearPasswordInputError assigns through value, so it must be called on the main thread.
     * sendPasswordInputError uses postValue, which is why it can be called from the background
     * block.
     */
    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any>
        get() = _passwordInputError

    fun clearPasswordInputError() {
        _passwordInputError.value = ""
    }

    private fun sendPasswordInputError(error: Any) {
        _passwordInputError.postValue(error)
    }

    val onSuccessEvent = SingleLiveEvent<Unit>()

    fun changePassword(
        password: String,
        confirmPassword: String
    ) = launchInBackground {
        if (!isValidPasswords(password, confirmPassword)) return@launchInBackground
        send(loading, true)
        // The password sent is confirmPassword, which equals password once the checks have passed.
        // A null program id is sent as an empty string.
        val request = ChangeLoyaltyPasswordRequest(
            config.loyaltyProgramId.orEmpty(),
            SecurityData(
                email = email,
                password = confirmPassword,
                securityCode = securityCode
            )
        )
        val response = loyaltyRepository.changeLoyaltyPassword(
            request
        )
        // Success needs both SUCCESS status and non-null data, so a SUCCESS response with null
        // data takes the error branch.
        if (response.status == Status.SUCCESS && response.data != null) send(onSuccessEvent, Unit)
        else {
            // When an errorKey is present it is localized and shown; otherwise the response
            // message is posted as it is.
            val error = response.errorKey?.let { getLocalizedString(it) } ?: response.message
            this@ChangePasswordViewModel.error.postValue(error)
        }
        send(loading, false)
    }

    private fun isValidPasswords(
        password: String,
        confirmPassword: String
    ): Boolean {
        // The checks run in order and stop at the first failure. A user who leaves both fields
        // empty sees only one empty-field error. For example, "abc" and "abd" pass both empty
        // checks and get the mismatch message.
        return when {
            password.isEmpty() -> {
                sendPasswordInputError(getLocalizedString("pzv5_common_field_is_empty"))
                false
            }
            confirmPassword.isEmpty() -> {
                sendPasswordInputError(getLocalizedString("pzv5_common_field_is_empty"))
                false
            }
            password != confirmPassword -> {
                sendPasswordInputError(
                    getLocalizedString(R.string.pzv5_signup_passwordmatchfail)
                )
                false
            }
            else -> return true
        }
    }

    private fun isValidPassword(password: String?): Boolean {
        val pattern =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&+=])(?=\\S+\$).{4,}\$".toRegex()
        return password != null && pattern.containsMatchIn(password) && password.length >= 8 && password.length <= 16
    }
}
