/*
 * Checks the text of Paytronix loyalty sign-up fields and returns a localized error message, or an
 * empty string when the value passes. Each check is a when chain that stops at the first failing
 * rule, so the order of branches decides which message the user sees: emptiness first, then
 * length, then pattern. The rules live in precompiled regex patterns shared by the companion
 * functions, so callers need no instance.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking

import com.p97.i18n.utils.localized
import com.p97.ui.loyalty.R

import java.util.regex.Pattern

class PaytronixFieldValidator {

    companion object {
        private const val EMAIl_MAX_LENGTH = 40
        private const val PHONE_MAX_LENGHT = 12
        private const val NAME_MAX_LENGTH = 80
        private const val MIN_PASSWORD_LENGTH = 6

        /**
         * With the $ anchor and find(), only the last character is tested: "Smith." passes,
         * "Smith-" fails.
         */
        private val END_SYMBOL_REGEX = Pattern.compile("[A-Za-z.]$")
        private val START_SYMBOL_REGEX = Pattern.compile("^[A-Za-z]")
        /**
         * Used with matches(), so the whole string must fit: "12345" and "12345-6789" pass, "1234"
         * and "12345-67" fail.
         */
        private val US_ZIP_CODE = Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$")
        private val ALLOWED_CHARACTERS_REGEX =
            Pattern.compile("^[A-Za-z.\\-'\\s]+$")
        /**
         * Without anchors, find() accepts any text that contains this shape, so the 12-character
         * cap in getPhoneError keeps extra text out: "555-123-4567" is exactly 12 characters,
         * while "555-123-45678" is 13 and fails the length check first.
         */
        private val VALID_PHONE_REGEX =
            Pattern.compile("\\d{3}\\-\\d{3}\\-\\d{4}", Pattern.CASE_INSENSITIVE)
        /**
         * The ending needs 2 to 6 letters, and case-insensitive matching lets lowercase addresses
         * pass the uppercase classes.
         */
        private val VALID_EMAIL_ADDRESS_REGEX = Pattern.compile(
            "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
            Pattern.CASE_INSENSITIVE
        )

        @JvmStatic
        fun getEmailError(email: String) =
            when {
                email.isEmpty() -> localized(R.string.v4_common_field_is_empty)
                email.length > EMAIl_MAX_LENGTH -> {
                    localized(R.string.v4_email_max_length)
                }
                !VALID_EMAIL_ADDRESS_REGEX.matcher(email).find() -> {
                    localized(R.string.v4_email_format)
                }
                else -> ""
            }

        @JvmStatic
        fun getNameError(name: String) =
            when {
                name.isEmpty() -> localized(R.string.v4_common_field_is_empty)
                name.length > NAME_MAX_LENGTH -> {
                    localized(R.string.v4_email_max_length)
                }
                // This runs before the start and end checks, so "J0hn" gets the allowed-characters
                // message rather than the start message.
                !ALLOWED_CHARACTERS_REGEX.matcher(name).find() -> {
                    localized(R.string.v4_name_allowable_characters)
                }
                // "'Neil" passes the allowed-characters check but fails here, because an
                // apostrophe is not a letter.
                !START_SYMBOL_REGEX.matcher(name).find() -> {
                    localized(R.string.v4_name_start)
                }
                !END_SYMBOL_REGEX.matcher(name).find() -> {
                    localized(R.string.v4_name_end)
                }
                else -> ""
            }

        @JvmStatic
        fun getPhoneError(phone: String) =
            when {
                phone.isEmpty() -> localized(R.string.v4_common_field_is_empty)
                phone.length > PHONE_MAX_LENGHT -> localized(R.string.v4_phone_max_length)
                !VALID_PHONE_REGEX.matcher(phone).find() -> localized(R.string.v4_phone_format)
                else -> ""
            }

        @JvmStatic
        fun getZipCodeError(zipcode: String) =
            when {
                zipcode.isEmpty() -> localized(R.string.v4_common_field_is_empty)
                else -> if (!US_ZIP_CODE.matcher(zipcode).matches()) {
                    localized(R.string.v4_add_card_label_invalid_zip_code)
                } else ""
            }

        @JvmStatic
        fun getBirthDateError(date: String) =
            when {
                // Only emptiness is checked; any non-empty text returns "".
                date.isEmpty() -> localized(R.string.v4_common_field_is_empty)
                else -> ""
            }

        @JvmStatic
        fun getPasswordError(pass: String, confirmPass: String) =
            if (confirmPass != pass) {
                localized(R.string.v4_password_not_equal)
            } else ""

        fun getPaytronixPasswordError(password: String) =
            if (password.length < MIN_PASSWORD_LENGTH) {
                localized(R.string.v4_loyalty_paytronix_password_min_length)
            } else ""
    }
}
