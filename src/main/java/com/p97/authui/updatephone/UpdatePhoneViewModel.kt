/*
 * Validates a phone number typed by the user and hands it to the auth session manager. Session
 * state changes come back through updateState, which fires a one-shot event for either
 * verification state. Input problems are exposed as LiveData of Any, which holds a string resource
 * id or "" once cleared.
 */
package com.p97.authui.updatephone

import android.app.Application
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R

class UpdatePhoneViewModel(application: Application, private val sessionManager: AuthSessionManager) : AuthViewModel(application, sessionManager) {

    /**
     * Typed Any because it holds either a string resource id or an empty string.
     */
    private val _phoneInputError = MutableLiveData<Any>()

    val phoneInputError: LiveData<Any>
        get() = _phoneInputError

    var openVerifyPhoneScreenEvent: MutableLiveData<Unit> = createEvent()

    override fun updateState(authState: AuthState) {
        when (authState) {
            // Both verification states lead to the same screen, and every other state is ignored
            // here.
            AuthState.SMS_VERIFICATION, AuthState.PHONE_VERIFICATION -> openVerifyPhoneScreenEvent.send()
            else -> Unit
        }
    }

    fun clearPhoneInputError() {
        _phoneInputError.value = ""
    }

    fun sendPhoneInputError(error: Any) {
        _phoneInputError.value = error
    }

    fun submitPhone(phoneString: String) {
        val phoneNumber = parsePhoneNumber(phoneString)
        if (phoneNumber != null && validatePhoneNumber(phoneNumber)) {
            // Country code and national number go as separate decimal strings, so "+1
            // 650-253-0000" becomes "1" and "6502530000".
            sendPhone(phoneNumber.countryCode.toString(), phoneNumber.nationalNumber.toString())
        } else {
            // Unparseable and invalid numbers both end up with the same error.
            sendPhoneInputError(R.string.pzv5_invalid_phone)
        }
    }

    fun formatPhoneNumber(s: Editable?) {
        // Text that already starts with "+" is left alone, which also ends the repeat callback
        // caused by the insert below.
        if (s?.toString()?.startsWith("+") == true) return
        s?.insert(0, "+")
        // The cursor moves to the end so that typing continues after the inserted "+".
        Selection.setSelection(s, s?.length ?: 0)
    }

    private fun parsePhoneNumber(
        phoneNumber: String
    ): Phonenumber.PhoneNumber? {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            // With an empty default region, only numbers written in international form with a
            // leading "+" parse.
            return phoneUtil.parse(phoneNumber, "")
        } catch (e: NumberParseException) {
        }
        return null
    }

    private fun sendPhone(code: String, number: String) {
        sessionManager.sendPhone(code, number)
    }

    private fun validatePhoneNumber(
        phoneNumber: Phonenumber.PhoneNumber
    ): Boolean {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isValidNumber(phoneNumber)
    }

    fun reset() {
        // Cancels any phone verification the session manager has pending.
        sessionManager.cancelPhoneVerification()
    }
}
