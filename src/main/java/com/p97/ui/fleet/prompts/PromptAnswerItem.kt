package com.p97.ui.fleet.prompts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.p97.ui.base.compose.localizedString
import com.p97.ui.fleet.prompts.model.FleetPromptUiModel

/**
 * Stateless wrapper that maps one prompt model onto FleetPromptTextField and keeps no text state
 * of its own, so typing only shows up after the caller stores the new text back into prompt.value
 * through onValueChange.
 */
@Composable
fun FleetPromptItem(
    prompt: FleetPromptUiModel,
    isLast: Boolean,
    onValueChange: (String) -> Unit
) {
    // The prompt text is lowercased before it becomes the label, so "Driver ID" is passed on as
    // "driver id" and lands inside the hint and placeholder strings.
    FleetPromptTextField(
        value = prompt.value,
        onValueChange = onValueChange,
        label = prompt.promptText.lowercase(),
        dataType = prompt.dataType,
        isLast = isLast,
        modifier = Modifier.fillMaxWidth(),
        error = prompt.error,
    )
}

@Composable
fun FleetPromptTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    dataType: String?,
    isLast: Boolean,
    modifier: Modifier = Modifier,
    error: String? = null,
) {
    val shape = RoundedCornerShape(16.dp)
    val surfaceContainer = MaterialTheme.colorScheme.surfaceContainer
    // The match is exact and case-sensitive: "Date" or "DATE" takes the plain-text path, with no
    // digit filtering, no date transformation and the default keyboard.
    val isDateType = dataType == "date"
    // Date values keep only digits, at most four of them; other types are not limited.
    val maxLength = if (isDateType) 4 else Int.MAX_VALUE
    // Recomputed only when value changes; for date fields the first four characters are kept and
    // then filtered, so "1a2b34" becomes "1a2b" and shows as "12".
    val sanitizedValue = remember(value) {
        if (isDateType) {
            value.take(maxLength).filter { it.isDigit() }
        } else value
    }
    // Keyed on the type and callback so the lambda never sends text to an outdated onValueChange
    // or applies the wrong type's rule after recomposition.
    val handleChange = remember(maxLength, dataType, onValueChange) {
        { newValue: String ->
            val processed = if (dataType == "date") {
                // Here digits are filtered first and then cut to four, so typing "12/345" reports
                // "1234" to the caller rather than dropping the edit.
                newValue.filter { it.isDigit() }.take(maxLength)
            } else newValue
            // Non-date text is forwarded unchanged, including empty strings when the user clears
            // the field.
            onValueChange(processed)
        }
    }
    // The placeholder is built by substituting the label-specific text for the placeholder
    // parameter token inside the base placeholder string. When there is no error, the supporting
    // slot still renders a transparent single space, which keeps the field's height the same
    // whether or not an error appears. The container colour is the same in every state, so focus
    // and error show only through the label, cursor, icon and supporting text.
    TextField(
        value = sanitizedValue,
        onValueChange = handleChange,
        modifier = modifier.fillMaxWidth(),
        label = {
            Text(text = localizedString(stringResource(R.string.pzv5_fleet_prompt_hint, label)))
        },
        placeholder = {
            val placeholderText = localizedString(stringResource(R.string.pzv5_fleet_prompt_placeholder_text, label))
            Text(
                text = localizedString(stringResource(R.string.pzv5_fleet_prompt_placeholder)).replace(
                    stringResource(R.string.pzv5_fleet_prompt_placeholder_param),
                    placeholderText
                )
            )
        },
        leadingIcon = {},
        trailingIcon = {
            if (error != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_prompt_error),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.error
                )
            }
        },
        supportingText = {
            Text(
                text = error ?: " ",
                color = if (error != null) MaterialTheme.colorScheme.error else Color.Transparent,
                style = MaterialTheme.typography.bodySmall
            )
        },
        isError = error != null,
        visualTransformation = when (dataType) {
            "date" -> ExpiryDateVisualTransformation()
            else -> VisualTransformation.None
        },
        keyboardOptions = keyboardOptionsForDataType(dataType, isLast),
        singleLine = true,
        shape = shape,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = surfaceContainer,
            unfocusedContainerColor = surfaceContainer,
            disabledContainerColor = surfaceContainer,
            errorContainerColor = surfaceContainer,
            cursorColor = MaterialTheme.colorScheme.primary,
            errorCursorColor = MaterialTheme.colorScheme.error,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            unfocusedLabelColor = colorResource(R.color.color_text_secondary),
            errorLabelColor = MaterialTheme.colorScheme.error,
            errorSupportingTextColor = MaterialTheme.colorScheme.error
        )
    )
}

/**
 * Plain variant: the label is shown as given without localization, the value is never filtered or
 * visually transformed, and the supporting line exists only while an error is set, so the field
 * grows when an error appears.
 */
@Composable
fun PromptTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    dataType: String?,
    isLast: Boolean,
    modifier: Modifier = Modifier,
    error: String? = null,
) {
    val shape = RoundedCornerShape(16.dp)
    val surfaceContainer = MaterialTheme.colorScheme.surfaceContainer
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = {
            Text(text = label)
        },
        leadingIcon = {},
        trailingIcon = {
            if (error != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_prompt_error),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.error
                )
            }
        },
        supportingText = {
            if (error != null) {
                Text(text = error, color = MaterialTheme.colorScheme.error)
            }
        },
        isError = error != null,
        keyboardOptions = keyboardOptionsForDataType(dataType, isLast),
        singleLine = true,
        shape = shape,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = surfaceContainer,
            unfocusedContainerColor = surfaceContainer,
            disabledContainerColor = surfaceContainer,
            cursorColor = MaterialTheme.colorScheme.primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            unfocusedLabelColor = colorResource(R.color.color_text_secondary)
        )
    )
}


/**
 * Date-only field that stores at most four digits, leaves display formatting to
 * ExpiryDateVisualTransformation, and tells the caller through onMaxLength when the fourth digit
 * is present.
 */
@Composable
private fun DateInputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isLast: Boolean,
    onMaxLength: () -> Unit,
    modifier: Modifier = Modifier,
    error: String? = null
) {
    val shape = RoundedCornerShape(16.dp)
    val surfaceContainer = MaterialTheme.colorScheme.surfaceContainer
    val maxLength = 4
    // Same take-then-filter order as the shared field: an incoming "12/3" keeps "12/3" and shows
    // "123".
    val sanitizedValue = remember(value) {
        value
            .take(maxLength)
            .filter { it.isDigit() } }
    // Keyed on the length, so onMaxLength runs once each time the length changes to four; deleting
    // to three digits and typing again fires it again, and a value that already has four digits
    // fires it on first composition.
    LaunchedEffect(sanitizedValue.length) {
        if (sanitizedValue.length >= maxLength) {
            onMaxLength()
        }
    }
    // Only onValueChange is a key because maxLength is a constant inside this function.
    val handleDateChange = remember(onValueChange) {
        { newValue: String ->
            val digitsOnly = newValue.filter { it.isDigit() }
            // An edit that would leave more than four digits is ignored entirely rather than
            // truncated: typing a fifth digit into "1234" reports nothing, so the field stays at
            // "1234".
            if (digitsOnly.length <= maxLength) {
                onValueChange(digitsOnly)
            }
        }
    }

    TextField(
        value = sanitizedValue,
        onValueChange = handleDateChange,
        modifier = modifier
            .fillMaxWidth() ,
        label = {
            Text(
                text = localizedString(
                    stringResource(
                        R.string.pzv5_fleet_prompt_hint,
                        label
                    )
                )
            )
        },
        leadingIcon = {},
        trailingIcon = {
            if (error != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_prompt_error),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.error
                )
            }
        },
        supportingText = {
            if (error != null) {
                Text(text = error, color = MaterialTheme.colorScheme.error)
            }
        },
        isError = error != null,
        visualTransformation = ExpiryDateVisualTransformation(),
        keyboardOptions = keyboardOptionsForDataType("date", isLast),
        singleLine = true,
        shape = shape,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = surfaceContainer,
            unfocusedContainerColor = surfaceContainer,
            disabledContainerColor = surfaceContainer,
            cursorColor = MaterialTheme.colorScheme.primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            unfocusedLabelColor = colorResource(R.color.color_text_secondary)
        )
    )
}

/**
 * Chooses the soft keyboard for a prompt type, with the IME action depending on position: the last
 * field gets Done and every earlier one gets Next, so the keyboard can move focus forward through
 * the form.
 */
fun keyboardOptionsForDataType(dataType: String?, isLast: Boolean): KeyboardOptions {
    val imeAction = if (isLast) ImeAction.Done else ImeAction.Next

    // Type names are matched exactly. "numeric" and "date" share a number keyboard, "alpha"
    // capitalizes sentences with autocorrect on, and "alphaNumeric" turns both off. Null or any
    // other string keeps the library defaults and changes only the IME action.
    return when (dataType) {
        "numeric" -> KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        )

        "date" -> KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        )

        "alpha" -> KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            autoCorrectEnabled = true,
            keyboardType = KeyboardType.Text,
            imeAction = imeAction
        )

        "alphaNumeric" -> KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text,
            imeAction = imeAction
        )

        else -> KeyboardOptions.Default.copy(
            imeAction = imeAction
        )
    }
}
