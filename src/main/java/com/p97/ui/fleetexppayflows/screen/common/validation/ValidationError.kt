/*
 * Models form-field validation failures as a sealed set of cases, each holding the values it was
 * checked against. Each case builds an English fallback message from its fields when it is
 * created, and it may also carry a string resource id. getMessage uses the localized resource,
 * filled with arguments specific to the case, when an id is given. It falls back to the built
 * message when there is no id or when the lookup chain yields null. A Context is needed only to
 * read the message, not to create the error.
 */
package com.p97.ui.fleetexppayflows.screen.common.validation

import android.content.Context
import com.p97.i18n.utils.localized

/**
 * Subclasses hand their stringResId up as resId, and every getMessage override reads resId rather
 * than stringResId.
 */
sealed class ValidationError(
    val fallbackMessage: String,
    val resId: Int? = null
) {

    /**
     * The resource text is used without format arguments, so RequiredFieldEmpty and
     * InvalidNumericFormat show it unchanged. The elvis applies both when resId is null and when
     * the let yields null.
     */
    open fun getMessage(context: Context): String {
        return resId?.let { context.getString(it).localized() }
            ?: fallbackMessage
    }

    data class RequiredFieldEmpty(
        val fieldName: String,
        val stringResId: Int? = null
    ) : ValidationError("$fieldName is required", stringResId)

    data class InvalidNumericFormat(
        val fieldName: String,
        val inputValue: String,
        val stringResId: Int? = null
    ) : ValidationError("$fieldName must be a valid number (current: '$inputValue')", stringResId)

    data class InvalidBooleanFormat(
        val fieldName: String,
        val inputValue: String,
        val stringResId: Int? = null
    ) : ValidationError("$fieldName must be true, false, 1, or 0 (current: '$inputValue')", stringResId) {
        override fun getMessage(context: Context): String {
            // Arguments are passed as fieldName and then inputValue, so the resource's
            // placeholders must follow that order.
            return resId?.let { context.getString(it).localized()?.format(fieldName, inputValue) }
                ?: fallbackMessage
        }
    }

    /**
     * With fieldName "Odometer", minValue 0.0 and currentValue -5.0, the fallback reads "Odometer
     * must be at least 0.0 (current: -5.0)".
     */
    data class NumberTooSmall(
        val fieldName: String,
        val minValue: Double,
        val currentValue: Double,
        val stringResId: Int? = null
    ) : ValidationError("$fieldName must be at least $minValue (current: $currentValue)", stringResId) {
        override fun getMessage(context: Context): String {
            // Only minValue is passed to format, so the field name and current value appear only
            // in the fallback text.
            return resId?.let { context.getString(it).localized()?.format(minValue) }
                ?: fallbackMessage
        }
    }

    data class NumberTooLarge(
        val fieldName: String,
        val maxValue: Double,
        val currentValue: Double,
        val stringResId: Int? = null
    ) : ValidationError("$fieldName must be no more than $maxValue (current: $currentValue)", stringResId) {
        override fun getMessage(context: Context): String {
            return resId?.let { context.getString(it).localized()?.format(maxValue) }
                ?: fallbackMessage
        }
    }

    data class TextTooShort(
        val fieldName: String,
        val minLength: Int,
        val currentLength: Int,
        val stringResId: Int? = null
    ) : ValidationError("$fieldName must be at least $minLength characters (current: $currentLength)", stringResId) {
        override fun getMessage(context: Context): String {
            // The text-length cases format only the Int limit, so their resources get no current
            // length to show.
            return resId?.let { context.getString(it).localized()?.format(minLength) }
                ?: fallbackMessage
        }
    }

    data class TextTooLong(
        val fieldName: String,
        val maxLength: Int,
        val currentLength: Int,
        val stringResId: Int? = null
    ) : ValidationError("$fieldName must be no more than $maxLength characters (current: $currentLength)", stringResId) {
        override fun getMessage(context: Context): String {
            return resId?.let { context.getString(it).localized()?.format(maxLength) }
                ?: fallbackMessage
        }
    }

    data class NumberInvalidRange(
        val fieldName: String,
        val minValue: Double,
        val maxValue: Double,
        val currentValue: Double,
        val stringResId: Int? = null
    ) : ValidationError("$fieldName must be between $minValue and $maxValue (current: $currentValue)", stringResId) {
        override fun getMessage(context: Context): String {
            return resId?.let {
                // minValue is passed before maxValue, so the resource's first placeholder receives
                // the lower bound.
                context.getString(it).localized()?.format(minValue, maxValue)
            }
                ?: fallbackMessage
        }
    }
}
