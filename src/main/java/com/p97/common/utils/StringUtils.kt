/*
 * Provides password rule checks. Each rule compiles its pattern on every call and uses find, so a
 * match anywhere in the string counts.
 */
package com.p97.common.utils

private const val PASSWORD_AT_LEAST_ONE_LOWER_CASE = "(?=.*[a-z])"
private const val PASSWORD_AT_LEAST_ONE_UPPER_CASE = "(?=.*[A-Z])"
private const val PASSWORD_AT_LEAST_ONE_DIGIT = "(?=.*\\d)"
private const val PASSWORD_AT_LEAST_ONE_SPEC_CHAR = "[\$&+,:;=\\\\?@#|/'<>.^*()%!-]"

fun String?.isNotNullOrEmpty(): Boolean = !(this?.isEmpty() ?: true)

fun String.hasMin8Char(): Boolean = length >= 8

fun String.hasLowerCase(): Boolean =
    PASSWORD_AT_LEAST_ONE_LOWER_CASE.toPattern().matcher(this).find()

fun String.hasUpperCase(): Boolean =
    PASSWORD_AT_LEAST_ONE_UPPER_CASE.toPattern().matcher(this).find()


fun String.hasAtLeastOneDigit(): Boolean =
    PASSWORD_AT_LEAST_ONE_DIGIT.toPattern().matcher(this).find()

fun String.hasAtLeastOneSpecialChar(): Boolean =
    PASSWORD_AT_LEAST_ONE_SPEC_CHAR.toPattern().matcher(this).find()

fun String.hasAtLeastOneDigitOrSpecialChar(): Boolean =
    hasAtLeastOneDigit() || hasAtLeastOneSpecialChar()

/**
 * Needs at least eight characters, one lowercase and one uppercase letter, and a digit or a listed
 * special character; "Abcdefg1" passes, while "abcdefg1" fails with no uppercase.
 */
fun String.isValidPassword(): Boolean =
    hasMin8Char() && hasLowerCase() && hasUpperCase() && hasAtLeastOneDigitOrSpecialChar()
