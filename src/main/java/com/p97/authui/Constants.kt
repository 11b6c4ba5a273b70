/*
 * Holds the fixed lengths and the string keys used across the auth UI.
 */
package com.p97.authui

object Constants {

    const val PASSCODE_LENGTH = 4
    const val ZIP_CODE_LENGTH = 10

    /**
     * Key spellings differ in case and style: EMAIL is "Email" while EMAIL_FIELD is "email", and
     * PHONE_NUMBER is camel-cased. Each key must therefore be matched exactly as written.
     */
    const val ZIP_CODE = "postal_code"
    const val PASSWORD = "password"
    const val PASSWORD_KEY = "password_key"
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val EMAIL = "Email"
    const val EMAIL_FIELD = "email"
    const val PHONE_NUMBER = "PhoneNumber"
    const val ADDRESS_LINE_1 = "address_line_1"
    const val ADDRESS_LINE_2 = "address_line_2"
    const val CITY = "city"
    const val STATE = "state"
    const val COUNTRY = "country"
    const val BIRTHDAY = "birthdate"
    const val LOYALTY_CARD_NUMBER = "loyaltyCardNumber"
    const val LOYALTY_CARD_NUMBER_DISCLAIMER = "loyaltyCardNumberDisclaimer"
    const val ISSUE_BIOMETRIC_TOKEN = "issueBiometricToken"
    const val OPT_IN_MARKETING_SMS = "optInMarketingSms"
    const val OPT_IN_MARKETING_PUSH = "optInMarketingPush"
    const val OPT_IN_MARKETING_EMAIL = "optInMarketingEmail"
    const val REFERRAL_CODE_FIELD = "referAFriendCode"
    const val SERVICE_PROVIDER_IDS = "serviceProviderIds"

    /**
     * REFERRAL_CODE and REFERRAL_CODE_FIELD hold different strings, so they cannot be used in
     * place of each other.
     */
    const val REFERRAL_CODE = "referral_code"
    const val REFERRAL_CODE_RESULT = "referral_code_result"
}
