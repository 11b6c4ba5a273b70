/*
 * Backs the code-verification screen for both phone and email codes, holding LiveData for the
 * description text, the verify button's enabled state, the input error and a back event.
 * Submitting a code and resending one are delegated to P97IdentityFlow, which receives this view
 * model so it can report back. The description is built from flow state (the operation, the last
 * four digits, the typed email) and from the stored last phone number. It is masked unless the
 * operation is sign-up.
 */
package com.p97.authui.p97identity.phone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.p97.auth.common.IUserSessionStorage
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.maskEmail
import com.p97.common.utils.maskPhoneNumber
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel

open class VerifyCodeViewModel(
    private val application: Application,
    private val userSessionStorage: IUserSessionStorage
) : MvvmViewModel(application) {

    val backEvent: MutableLiveData<Unit> = createEvent()
    val descriptionField = MutableLiveData<String>()
    val verifyButtonEnabledEvent = MutableLiveData(false)

    /**
     * Typed Any so it can hold a string resource id, as submitCode sends, or a message;
     * clearCodeInputError posts an empty string to clear it.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any> = _verificationCodeInputError

    fun clearCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }

    /**
     * Empty input never reaches the flow and raises the invalid-input resource id instead; a code
     * that is blank but not empty is still submitted.
     */
    fun submitCode(navController: NavController, code: String) {
        if (code.isNotEmpty()) {
            verifyPhone(navController, code)
        } else {
            sendCodeInputError(R.string.pzv5_code_invalid_input)
        }
    }

    private fun verifyPhone(
        navController: NavController,
        code: String
    ) {
        P97IdentityFlow.sendVerifyCodeStep(
            navController,
            this,
            code
        )
    }

    fun resendPhoneVerification(navController: NavController) {
        P97IdentityFlow.resendPhoneStep(navController, this)
    }

    fun resendEmailVerification(navController: NavController) {
        P97IdentityFlow.resendEmailStep(navController, this)
    }

    fun onCodeChanged(
        code: String
    ) {
        // The button follows blankness, so input made only of whitespace keeps it disabled.
        verifyButtonEnabledEvent.send(code.isNotBlank())
        P97IdentityFlow.operation
    }

    fun formatPhoneDescription() {
        val reputationPhoneNumber = userSessionStorage.lastPhoneNumber
        val lastFourDigitPhoneNumber = P97IdentityFlow.lastFourDigitPhoneNumber
        var description = localized(R.string.pzv5_unknown_phone_number)

        // The last four digits win only outside sign-up. For example, "4321" during another
        // operation gives the last-four resource filled with 4321, with no further masking.
        if (!lastFourDigitPhoneNumber.isNullOrEmpty() &&
            P97IdentityFlow.operation != AuthOperationType.SIGN_UP
        ) {
            description = application.getString(
                R.string.pzv5_last_four_digit_phone_number,
                lastFourDigitPhoneNumber
            )
        } else {
            // Otherwise the stored number is used: formatted nationally when it parses and is
            // valid, else raw. If no number is stored, the unknown-number text stays.
            reputationPhoneNumber?.let {
                description = getFormattedPhoneNumber(reputationPhoneNumber) ?: it
            }
            // Outside sign-up the chosen text is masked, including the unknown-number text when no
            // number was stored.
            if (P97IdentityFlow.operation != AuthOperationType.SIGN_UP) {
                description = maskPhoneNumber(description)
            }
        }
        // The localized template contains the token from ios_placeholder, which is replaced by the
        // description.
        descriptionField.send(
            localized(R.string.pzv5_verification_code_sent_to_phone)
                .replace(
                    application.getString(R.string.ios_placeholder),
                    description
                )
        )
    }

    fun formatEmailDescription() {
        // A missing email becomes empty text, which then fills the placeholder.
        val email = P97IdentityFlow.currentInputEmail.orEmpty()
        val maskedEmail = if (P97IdentityFlow.operation != AuthOperationType.SIGN_UP) {
            email.maskEmail()
        } else {
            email
        }
        descriptionField.send(
            localized(R.string.pzv5_verification_code_sent_to_email)
                .replace(
                    application.getString(R.string.ios_placeholder),
                    maskedEmail
                )
        )
    }

    private fun getFormattedPhoneNumber(phoneNumber: String): String? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            // With an empty region, only numbers written with a leading plus and country code
            // parse; others throw and fall through to null.
            val phone = phoneUtil.parse(phoneNumber, "")
            if (phoneUtil.isValidNumber(phone)) {
                return phoneUtil.format(
                    phone,
                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                )
            }
        } catch (ignored: NumberParseException) {
        }
        // Null means parsing failed or the number is not valid, and the caller then keeps the raw
        // string.
        return null
    }
}
