package com.p97.ui.fleetexppayflows.screen.common.validation

import com.p97.fleet.data.mapper.FleetPromptType
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI

/**
 * Validates prompt answers across the fleet payment flow.
 */
class PromptValidator {
    /**
     * Checks if a single prompt is valid based on its requirements and constraints.
     *
     * @param prompt The prompt UI model to validate
     * @return true if the prompt is valid, false otherwise
     */
    fun isPromptValid(prompt: PromptUI): Boolean {
        // A prompt is valid exactly when getValidationError finds no error, so both methods always
        // agree.
        return getValidationError(prompt) == null
    }

    /**
     * Checks if all prompts in a list are valid.
     *
     * @param prompts List of prompt UI models to validate
     * @return true if all prompts are valid, false otherwise
     */
    fun arePromptsValid(prompts: List<PromptUI>): Boolean {
        // An empty list counts as valid because all() returns true when there are no elements.
        return prompts.all { isPromptValid(it) }
    }

    /**
     * Gets the specific validation error for a prompt, or null if valid.
     * This method provides detailed error information for user feedback.
     *
     * @param prompt The prompt UI model to validate
     * @return ValidationError if invalid, null if valid
     */
    fun getValidationError(prompt: PromptUI): ValidationError? {
        val answer = prompt.answer

        // Check required field
        if (prompt.isRequired && answer.isNullOrBlank()) {
            // Null, empty and whitespace-only answers all count as blank, so "   " fails a
            // required prompt here before any type check runs.
            return ValidationError.RequiredFieldEmpty(
                fieldName = prompt.promptText,
                stringResId = R.string.pzv5_common_field_is_empty
            )
        }

        // If not required and empty, it's valid
        if (!prompt.isRequired && answer.isNullOrBlank()) {
            // An optional blank answer passes without type checks, so "   " on an optional Number
            // prompt is not reported as an invalid number.
            return null
        }

        // Validate based on prompt type
        return when (prompt.promptType) {
            // This when has no else branch, so a new FleetPromptType will not compile until it is
            // mapped here. Date answers are checked only for length.
            FleetPromptType.AlphaNumeric,
            FleetPromptType.Text,
            FleetPromptType.Date -> getTextLengthError(
                value = answer,
                minLength = prompt.minLength,
                maxLength = prompt.maxLength,
                fieldName = prompt.promptText
            )
            // For these types minLength and maxLength act as numeric bounds. For example, min 0
            // and max 500 accept "12.5" and reject "600".
            FleetPromptType.Integer,
            FleetPromptType.Number,
            FleetPromptType.Odometer,
            FleetPromptType.OdometerText -> getNumericRangeError(
                value = answer,
                minValue = prompt.minLength,
                maxValue = prompt.maxLength,
                fieldName = prompt.promptText
            )
            FleetPromptType.Boolean -> getBooleanValueError(
                value = answer,
                fieldName = prompt.promptText
            )
        }
    }

    /**
     * Validates text/date field length constraints.
     *
     * @param value The string value to validate
     * @param minLength Minimum required length
     * @param maxLength Maximum allowed length
     * @param fieldName The field name for error messages
     * @return ValidationError if invalid, null if valid
     */
    private fun getTextLengthError(
        value: String?,
        minLength: Int?,
        maxLength: Int?,
        fieldName: String,
    ): ValidationError? {
        // Blank answers return before this call, so value is never null when called from
        // getValidationError.
        if (value == null) return null

        // Length counts UTF-16 chars of the untrimmed answer, so " ab" has length 3.
        if (minLength != null && value.length < minLength) {
            return ValidationError.TextTooShort(
                fieldName = fieldName,
                minLength = minLength,
                currentLength = value.length,
                stringResId = R.string.pzv5_fleetcard_input_length_short
            )
        }

        if (maxLength != null && value.length > maxLength) {
            return ValidationError.TextTooLong(
                fieldName = fieldName,
                maxLength = maxLength,
                currentLength = value.length,
                stringResId = R.string.pzv5_fleetcard_input_length_long
            )
        }

        return null
    }

    /**
     * Validates numeric field range constraints.
     *
     * @param value The numeric value as string to validate
     * @param minValue Minimum required value
     * @param maxValue Maximum allowed value
     * @param fieldName The field name for error messages
     * @return ValidationError if invalid, null if valid
     */
    private fun getNumericRangeError(
        value: String?,
        minValue: Int?,
        maxValue: Int?,
        fieldName: String,
    ): ValidationError? {
        if (value == null) return null

        // Decimals and exponents parse, so "1e3" becomes 1000.0. Input such as "12a" gives
        // InvalidNumericFormat before any bound is checked.
        val numericValue = value.toDoubleOrNull()
            ?: return ValidationError.InvalidNumericFormat(
                fieldName = fieldName,
                inputValue = value,
                stringResId = R.string.pzv5_fleetcard_number_invalid
            )

        // Check both min and max if both are provided
        if (minValue != null && maxValue != null) {
            // Both bounds are inclusive. With 10 and 100, the value 100 passes and 100.5 fails
            // with the combined range error, not TooLarge.
            if (numericValue < minValue || numericValue > maxValue) {
                return ValidationError.NumberInvalidRange(
                    fieldName = fieldName,
                    minValue = minValue.toDouble(),
                    maxValue = maxValue.toDouble(),
                    currentValue = numericValue,
                    stringResId = R.string.pzv5_fleetcard_number_invalid_range
                )
            }
            return null
        }

        // Check individual bounds
        if (minValue != null && numericValue < minValue) {
            // Only one bound is set by this point, since the both-bounds case returned above.
            return ValidationError.NumberTooSmall(
                fieldName = fieldName,
                minValue = minValue.toDouble(),
                currentValue = numericValue,
                stringResId = R.string.pzv5_fleetcard_number_invalid
            )
        }

        if (maxValue != null && numericValue > maxValue) {
            return ValidationError.NumberTooLarge(
                fieldName = fieldName,
                maxValue = maxValue.toDouble(),
                currentValue = numericValue
            )
        }

        return null
    }

    /**
     * Validates boolean field values.
     *
     * @param value The string value to validate
     * @param fieldName The field name for error messages
     * @return ValidationError if invalid, null if valid
     */
    private fun getBooleanValueError(value: String?, fieldName: String): ValidationError? {
        if (value == null) return null

        // The match is made after lowercasing, so "TRUE" and "False" pass. Nothing is trimmed, so
        // " true" and "yes" fail.
        val validBooleanValues = listOf("true", "false", "1", "0")
        val normalizedValue = value.lowercase()

        if (normalizedValue !in validBooleanValues) {
            return ValidationError.InvalidBooleanFormat(
                fieldName = fieldName,
                inputValue = value
            )
        }

        return null
    }
}
