package com.p97.common.utils

import android.text.Editable
import android.text.TextWatcher
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Formats a phone number field as the user types, in the way of the chosen country (its region
 * code and calling code); the calling code itself is not typed in the field.
 */
class InternationalPhoneTextWatcher(countryCode: String, phoneCode: Int) : TextWatcher {

    private var formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)
    private var prefix = "+$phoneCode"
    private var selfChange = false

    fun updateCountry(countryCode: String, phoneCode: Int) {
        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)
        prefix = "+$phoneCode"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (selfChange) return
        formatter.clear()
        var formatted = ""
        for (c in prefix + s.filter { it.isDigit() }) {
            formatted = formatter.inputDigit(c)
        }
        val national = formatted.removePrefix(prefix).trim()
        if (national != s.toString()) {
            selfChange = true
            s.replace(0, s.length, national)
            selfChange = false
        }
    }
}
