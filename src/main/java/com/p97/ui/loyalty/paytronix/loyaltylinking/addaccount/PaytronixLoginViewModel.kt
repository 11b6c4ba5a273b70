/*
 * Validates the login form and, when it passes, registers the loyalty account through
 * LoyaltyRepository on viewModelScope. Each field has its own error LiveData, which holds either a
 * localized message or an empty string that clears it. Success is marked by recording the link
 * through LoyaltyDataManager and then posting onSuccessLoginEvent. Failures go to the inherited
 * error LiveData, and the loading flag is raised while the request runs.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.PaytronixSecurityData
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaytronixLoginViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
) : MvvmViewModel(application = application), KoinComponent {

    /**
     * This is injected lazily through Koin and supplies only the loyalty program id for the
     * request.
     */
    private val config: LoyaltyConfig by inject()

    /**
     * The type is Any, but this view model only ever posts String values to it.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any>
        get() = _passwordInputError

    private val _onSuccessLoginEvent = MutableLiveData<Unit>()
    val onSuccessLoginEvent: LiveData<Unit>
        get() = _onSuccessLoginEvent

    fun clearEmailInputError() {
        _emailInputError.postValue("")
    }

    fun clearPasswordInputError() {
        _passwordInputError.postValue("")
    }

    /**
     * The checks run in order: blank email, then blank password, then email format. Only the first
     * failure is reported, so if both fields are blank, only the email error appears. The request
     * starts only when all three checks pass.
     */
    fun submitEmail(email: String, password: String) {
        if (email.isBlank()) {
            _emailInputError.postValue(getLocalizedString(R.string.pzv5_required_field_is_empty))
            return
        } else if (password.isBlank()) {
            _passwordInputError.postValue(getLocalizedString(R.string.pzv5_required_field_is_empty))
        } else if (isValidEmail(email)) {
            registerPaytronixLoyalty(email = email, password = password)
        } else {
            _emailInputError.postValue(getLocalizedString(R.string.pzv5_email_invalid_input))
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    private fun registerPaytronixLoyalty(email: String, password: String) =
        viewModelScope.launch {
            send(loading, true)
            val loyaltyProgramId = config.loyaltyProgramId
            // isOverwrite is always sent as true for this request.
            val securityData = PaytronixSecurityData(
                emailAddress = email,
                password = password,
                isOverwrite = true
            )

            val request = RegisterPaytronixCardRequest(
                loyaltyProgramId = loyaltyProgramId,
                securityData = securityData,
            )
            val resource = loyaltyRepository.registerPaytronixLoyalty(request)
            // The call counts as a success only when the status is SUCCESS and data is non-null. A
            // SUCCESS status with null data goes to the error branch.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                LoyaltyDataManager(getApplication()).setIsPaytronixLinked(true)
                _onSuccessLoginEvent.postValue(Unit)
            } else {
                // The repository's error key is looked up as a localized string, and a missing key
                // is passed as an empty string.
                error.postValue(getLocalizedString(resource.errorKey ?: ""))
            }
            send(loading, false)
        }

}
