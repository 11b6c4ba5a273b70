/*
 * Checks the values typed into account forms: name, email, birth date, phone, user name, password
 * and its confirmation, temporary password, security question and answer. Each function returns a
 * localized error message, or an empty string when the value passes. Rules are tried in order
 * inside a `when`, so only the first failing rule's message comes back. The functions share only
 * the companion's limits, regex patterns and date format, and they can be called in any order.
 */
package com.p97.ui.fis.account.validation

import android.text.TextUtils
import com.p97.i18n.utils.localized
import com.p97.ui.fis.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class FisFieldValidator {
    companion object {
        /**
         * Limits are compared with String.length, which counts UTF-16 characters.
         */
        private const val NAME_MAX_LENGTH = 40
        private const val PHONE_MAX_LENGTH  = 12
        private const val EMAIL_MAX_LENGTH  = 80

        private const val PASSWORD_MIN_LENGTH = 8
        private const val PASSWORD_MAX_LENGTH = 20

        private const val USER_NAME_MIN_LENGTH = 1
        private const val USER_NAME_MAX_LENGTH = 40

        private const val ANSWER_MIN_LENGTH = 1
        private const val ANSWER_MAX_LENGTH = 500

        /**
         * The whole name may hold only letters, dots, hyphens, apostrophes and whitespace; it must
         * start with a letter and end with a letter or dot, so "Mary-Ann" passes but "Ann-" fails
         * the end check.
         */
        private val NAME_ALLOWED_CHARACTERS_REGEX = Pattern.compile("^[A-Za-z.\\-'\\s]+$")
        private val NAME_START_SYMBOL_REGEX = Pattern.compile("^[A-Za-z]")
        private val NAME_END_SYMBOL_REGEX = Pattern.compile("[A-Za-z.]$")

        private val EMAIL_ADDRESS_REGEX = Pattern.compile(
            "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
            Pattern.CASE_INSENSITIVE)
        val BIRTHDAY_FORMAT = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        /**
         * The pattern has no anchors and is used with find(), but PHONE_MAX_LENGTH is 12, the
         * exact length of a match, so together they accept only the form "555-123-4567".
         */
        private val PHONE_VALID_REGEX: Pattern = Pattern.compile("\\d{3}\\-\\d{3}\\-\\d{4}", Pattern.CASE_INSENSITIVE)
        /**
         * The lookaheads require at least one lowercase letter, one uppercase letter and one
         * digit, and the whole string must be 8 to 20 characters long; "Passw0rd" passes and
         * "password1" fails.
         */
        private val PASSWORD_VALIDATION_REGEX: Pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[a-zA-Z]).{8,20}$")

        @JvmStatic
        fun getNameError(name: String): String = when {
            TextUtils.isEmpty(name) -> localized(R.string.v4_common_field_is_empty)
            name.length > NAME_MAX_LENGTH -> localized(R.string.v4_name_max_length)
            !NAME_ALLOWED_CHARACTERS_REGEX.matcher(name).find() -> localized(R.string.v4_name_allowable_characters)
            !NAME_START_SYMBOL_REGEX.matcher(name).find() -> localized(R.string.v4_name_start)
            !NAME_END_SYMBOL_REGEX.matcher(name).find() -> localized(R.string.v4_name_end)
            else -> ""
        }

        @JvmStatic
        fun getEmailError(email: String): String = when {
            TextUtils.isEmpty(email) -> localized(R.string.v4_common_field_is_empty)
            email.length > EMAIL_MAX_LENGTH -> localized(R.string.v4_email_max_length)
            !EMAIL_ADDRESS_REGEX.matcher(email).find() -> localized(R.string.v4_email_format)
            else -> ""
        }

        @JvmStatic
        fun getBirthdayError(birthday: String): String = if (TextUtils.isEmpty(birthday)) {
            localized(R.string.v4_select_birth_date)
        } else try {
            // If parsing fails, parse throws ParseException, which is handled by the catch below.
            val date = BIRTHDAY_FORMAT.parse(birthday)

            val inputDate = Calendar.getInstance()
            inputDate.time = date!!

            when {
                // Dates are compared with the current moment; today's date parses to midnight, so
                // it is not in the future.
                inputDate.after(Calendar.getInstance()) -> localized(R.string.v4_birth_date_future)
                // Birth dates more than 135 years ago are rejected
                inputDate.before(Calendar.getInstance().apply { add(Calendar.YEAR, -135) }) -> localized(R.string.v4_birth_date_max)
                else -> ""
            }
        } catch (ex: ParseException) {
            localized(R.string.v4_select_birth_date)
        }

        @JvmStatic
        fun getPhoneError(phone: String): String = when {
            TextUtils.isEmpty(phone) -> localized(R.string.v4_common_field_is_empty)
            phone.length > PHONE_MAX_LENGTH -> localized(R.string.v4_phone_max_length)
            !PHONE_VALID_REGEX.matcher(phone).find() -> localized(R.string.v4_phone_format)
            else -> ""
        }

        @JvmStatic
        fun getUserNameError(userName: String): String = when {
            TextUtils.isEmpty(userName) -> localized(R.string.v4_common_field_is_empty)
            userName.length > USER_NAME_MAX_LENGTH -> localized(R.string.v4_username_max_length)
            userName.length < USER_NAME_MIN_LENGTH -> localized(R.string.v4_username_min_length)
            else -> ""
        }

        @JvmStatic
        fun getPasswordError(password: String, userId: String? = null): String = when {
            password.length > PASSWORD_MAX_LENGTH -> localized(R.string.v4_password_max_length)
            password.length < PASSWORD_MIN_LENGTH -> localized(R.string.v4_password_min_length)
            !PASSWORD_VALIDATION_REGEX.matcher(password).find() -> localized(R.string.v4_password_include)
            userId != null && (password.equals(userId)) -> localized(R.string.v4_password_not_match_userid)
            else -> ""
        }

        @JvmStatic
        fun getPasswordConfirmError(password: String, confirm: String): String = when {
            (confirm != password) -> localized(R.string.v4_password_not_equal)
            else -> ""
        }

        @JvmStatic
        fun getTempPasswordError(password: String): String = when {
            password.isEmpty() -> localized(R.string.v4_common_field_is_empty)
            else -> ""
        }

        @JvmStatic
        fun getQuestionIdError(questionId: String): String = when {
            questionId.isEmpty() -> localized(R.string.v4_common_field_is_empty)
            else -> ""
        }


        @JvmStatic
        fun getAnswerError(answer: String): String = when {
            TextUtils.isEmpty(answer) -> localized(R.string.v4_common_field_is_empty)
            answer.length > ANSWER_MAX_LENGTH -> localized(R.string.v4_answer_max_length)
            answer.length < ANSWER_MIN_LENGTH -> localized(R.string.v4_answer_min_length)
            else -> ""
        }

    }
}
