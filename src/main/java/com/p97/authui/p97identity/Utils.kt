/*
 * Validates a text input against the rule list carried by an InputKey and returns the localization
 * key of the first rule that fails. isInputValid picks which form of the value each rule sees:
 * trimmed, raw, digits only, or only the non-letter, non-digit characters. It then passes that
 * form to validateValue, which checks the rule's parameters in order and stops at the first one
 * that fails. The private helpers strip alphanumerics, test that no character repeats, and match a
 * regex against the whole string.
 */
package com.p97.authui.p97identity

import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.auth.p97identity.data.network.requestresponse.Parameter
import com.p97.auth.p97identity.data.network.requestresponse.Validation

/**
 * Checks if the given input is following the rules
 * @return pair of the validity flag and the localization key of the first failed rule
 */
fun isInputValid(inputKey: InputKey?, value: String): Pair<Boolean, String> {
    // A null inputKey gives an empty rule list, so the result is (true, "").
    val validations = inputKey?.validations ?: listOf()
    validations.forEach { validation ->

        when (validation.name) {
            "lengthBetween", "notDefault" -> {
                // Length rules see the trimmed value, so "  ab " counts as length 2.
                val isInputValid = validateValue(validation.params, value = value.trim())
                if (!isInputValid) {
                    return Pair(false, validation.localizationKey)
                }
            }
            "regex", "userPassword" -> {
                val isInputValid = validateValue(validation.params, value = value)
                if (!isInputValid) {
                    return Pair(false, validation.localizationKey)
                }
            }
            "digit" -> {
                // Only digits are counted here: "a1b22" becomes "122", so minLength or
                // requiredCount is checked against 3.
                val isInputValid = validateValue(
                    validation.params,
                    value = value.filter { it.isDigit() })
                if (!isInputValid) {
                    return Pair(false, validation.localizationKey)
                }
            }
            "nonAlphanumeric" -> {
                val isInputValid =
                    validateValue(
                        validation.params,
                        value = value.getOnlyNonAlphanumeric()
                    )
                if (!isInputValid) {
                    return Pair(false, validation.localizationKey)
                }
            }
            // an unrecognized rule is skipped and the remaining rules are still checked
            else -> return@forEach
        }
    }
    // Reached only when no recognized rule failed, so the key is empty.
    return Pair(true, "")
}

private fun validateValue(
    params: List<Parameter>,
    value: String
): Boolean {

    params.forEach { parameter ->
        when (parameter.name) {
            "minLength" -> {
                val minLength = parameter.value.toString().toDouble().toInt()
                if (value.length < minLength) return false
            }

            "maxLength" -> {
                val maxLength = parameter.value.toString().toDouble().toInt()
                if (value.length > maxLength) return false
            }

            "requiredCount" -> {
                val requiredCount = parameter.value.toString().toDouble().toInt()
                // requiredCount is checked the same way as minLength, against the length of
                // whichever filtered value the caller passed.
                if (value.length < requiredCount) return false
            }

            "regexPattern" -> {
                val isValid = isPasswordValidToRegex(value, parameter.value.toString())
                if (!isValid) return false
            }

            "allowRepetitive" -> {
                // Only the Boolean true allows repeats. A string "true", false or null all enforce
                // unique characters.
                val isRepetitiveAllowed = parameter.value == true
                if (!isRepetitiveAllowed) {
                    val isAllCharsUnique = value.isAllCharsUnique()
                    if (!isAllCharsUnique) return false
                }
            }

            // an unrecognized parameter is skipped and the remaining parameters are still checked
            else -> return@forEach
        }
    }
    return true
}

private fun String.getOnlyNonAlphanumeric(): String {
    return filterNot { it.isLetterOrDigit() }
}

private fun String.isAllCharsUnique(): Boolean {
    // HashSet.add returns false for a character already added, so `all` stops at the first repeat:
    // "abca" fails on the second 'a'. An empty string passes.
    return with(HashSet<Char>()) {
        this@isAllCharsUnique.all {
            val isUnique = add(it)
            return@all isUnique
        }
    }
}

private fun isPasswordValidToRegex(value: String, pattern: String): Boolean {
    // matches requires the whole value to fit the pattern, not just a substring. A malformed
    // pattern throws when the Regex is built.
    return Regex(pattern).matches(value)
}
