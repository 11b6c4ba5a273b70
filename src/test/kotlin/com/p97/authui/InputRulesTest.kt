/*
 * Checks isInputValid, which returns a pair: false with the failing rule's message, or true with
 * an empty string. Each test builds an InputKey from Validation rules and asserts the pair for
 * sample values. The rules are applied in list order, so the first broken one decides the message.
 */
package com.p97.authui

import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.auth.p97identity.data.network.requestresponse.Parameter
import com.p97.auth.p97identity.data.network.requestresponse.Validation
import com.p97.authui.p97identity.isInputValid
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules that the identity server attaches to each input (J04, J05): every sign-up and reset
 * screen checks its values with them before a step is sent.
 */
class InputRulesTest {
    private fun key(vararg rules: Validation) = InputKey("password", "pzv5_password", "password", rules.toList())
    private fun rule(name: String, message: String, vararg params: Pair<String, Any?>) =
        Validation(name, message, params.map { Parameter(it.first, it.second) })

    @Test
    fun lengthsCountTheTrimmedValueAndTheFirstBrokenRuleNamesItsMessage() {
        // The numeric parameters are given as Double values.
        val password = key(
            rule("lengthBetween", "too_short", "minLength" to 8.0, "maxLength" to 12.0),
            rule("digit", "needs_digits", "requiredCount" to 2.0),
            rule("nonAlphanumeric", "needs_symbol", "requiredCount" to 1.0)
        )
        // Trimmed to "abc1", which is four characters, below the minimum of 8.
        assertEquals(Pair(false, "too_short"), isInputValid(password, "  abc1  "))
        // Fourteen characters, above the maximum of 12.
        assertEquals(Pair(false, "too_short"), isInputValid(password, "abcdefghijklm1"))
        // Eight characters but only one digit, short of the two required.
        assertEquals(Pair(false, "needs_digits"), isInputValid(password, "abcdefg1"))
        // Length and digits pass, but there is no non-alphanumeric character.
        assertEquals(Pair(false, "needs_symbol"), isInputValid(password, "abcdef12"))
        assertEquals(Pair(true, ""), isInputValid(password, "abcd#f12"))
    }

    @Test
    fun patternsMatchTheWholeValueAndRepeatsMustBeAllowed() {
        val zip = key(rule("regex", "bad_zip", "regexPattern" to "[0-9]{5}"))
        // The six digits contain a five-digit run yet still fail, because the pattern must match
        // the whole value.
        assertEquals(Pair(false, "bad_zip"), isInputValid(zip, "123456"))
        assertEquals(Pair(true, ""), isInputValid(zip, "12345"))

        val pin = key(rule("userPassword", "repeats", "allowRepetitive" to false))
        // The repeated 1 fails when repetition is not allowed.
        assertEquals(Pair(false, "repeats"), isInputValid(pin, "1123"))
        assertEquals(Pair(true, ""), isInputValid(pin, "1234"))
        val anyPin = key(rule("userPassword", "repeats", "allowRepetitive" to true))
        assertEquals(Pair(true, ""), isInputValid(anyPin, "1111"))
    }

    @Test
    fun withoutRulesEveryValuePassesAndUnknownRulesAreSkipped() {
        assertEquals(Pair(true, ""), isInputValid(null, ""))
        // The unknown "sameAsEmail" rule is passed over, and the length rule after it still
        // reports.
        val unknownFirst = key(rule("sameAsEmail", "x"), rule("lengthBetween", "too_short", "minLength" to 8.0))
        assertEquals(Pair(false, "too_short"), isInputValid(unknownFirst, "a"))
        // The extra "trim" parameter doesn't stop the length check from failing "a".
        val unknownParam = key(rule("lengthBetween", "too_short", "trim" to true, "minLength" to 8.0))
        assertEquals(Pair(false, "too_short"), isInputValid(unknownParam, "a"))
    }
}
