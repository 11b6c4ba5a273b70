/*
 * Renders one fleet prompt as a row whose widget is picked from the prompt's type: text and
 * numeric kinds get an editable field with a matching keyboard, dates a picker, booleans a toggle,
 * and camera odometer prompts a tappable row. Edits leave only through onAnswerChanged, so the
 * caller owns the answer and hands it back in through prompt. No validation happens here; the row
 * only displays the ValidationError it receives, as an error flag plus its localized message.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import com.p97.fleet.data.mapper.FleetPromptType
import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI
import com.p97.ui.fleetexppayflows.screen.common.validation.ValidationError

@Composable
fun FleetPromptInputItem(
    prompt: PromptUI,
    validationError: ValidationError?,
    onAnswerChanged: (String) -> Unit,
    openOdometerCameraReading: () -> Unit,
) {
    // The context is read once so every branch can turn the same error into text with getMessage.
    val context = LocalContext.current
    // Editable branches map a null answer to an empty string before passing it on, so an
    // unanswered prompt gives a value of "" rather than null.
    when (prompt.promptType) {
        // This branch is set up exactly like AlphaNumeric. The keyboard type is only a hint to the
        // soft keyboard and does not limit the characters typed, so any format check appears only
        // through validationError.
        FleetPromptType.Text -> {
            InputDataItem(
                value = prompt.answer.orEmpty(),
                iconRes = prompt.imageRes,
                title = prompt.promptText,
                placeholder = prompt.placeholder,
                isError = validationError != null,
                warning = validationError?.getMessage(context),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                onValueChange = onAnswerChanged,
                )
        }
        FleetPromptType.AlphaNumeric -> {
            InputDataItem(
                value = prompt.answer.orEmpty(),
                iconRes = prompt.imageRes,
                title = prompt.promptText,
                placeholder = prompt.placeholder,
                isError = validationError != null,
                warning = validationError?.getMessage(context),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                onValueChange = onAnswerChanged,
            )
        }
        // The Decimal keyboard offers a separator for fractional values, unlike the Number
        // keyboard used for Integer and OdometerText.
        FleetPromptType.Number -> {
            InputDataItem(
                value = prompt.answer.orEmpty(),
                iconRes = prompt.imageRes,
                title = prompt.promptText,
                placeholder = prompt.placeholder,
                isError = validationError != null,
                warning = validationError?.getMessage(context),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                onValueChange = onAnswerChanged,
            )
        }
        FleetPromptType.Integer -> {
            InputDataItem(
                value = prompt.answer.orEmpty(),
                iconRes = prompt.imageRes,
                title = prompt.promptText,
                placeholder = prompt.placeholder,
                isError = validationError != null,
                warning = validationError?.getMessage(context),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = onAnswerChanged,
            )
        }
        FleetPromptType.Date -> {
            // The answer string goes to the picker as it is; this row neither parses nor formats
            // dates.
            DatePickerDataItem(
                value = prompt.answer.orEmpty(),
                onValueChange = onAnswerChanged,
                iconResId = prompt.imageRes,
                promptText = prompt.promptText,
                placeholder = prompt.placeholder,
                isError = validationError != null,
                errorMessage = validationError?.getMessage(context),
            )
        }
        FleetPromptType.Boolean -> {
            // The toggle gets the raw answer string, or "" when it is null, so how a string maps
            // to checked is decided inside BooleanToggleDataItem.
            BooleanToggleDataItem(
                isChecked = prompt.answer.orEmpty(),
                onValueChange = onAnswerChanged,
                iconResId = prompt.imageRes,
                promptText = prompt.promptText,
                isError = validationError != null,
                errorMessage = validationError?.getMessage(context)
            )
        }

        // Nothing is typed here: tapping calls openOdometerCameraReading, and the subtitle shows
        // whatever answer the caller supplies. Only a null answer falls back to the localized
        // resource string, while an empty answer is shown as empty.
        FleetPromptType.Odometer -> {
            DataItem(
                iconRes = prompt.imageRes,
                title = prompt.promptText,
                subtitle = prompt.answer ?: localizedString(R.string.pzv5_other_photos_description_empty),
                isWarning = validationError != null,
                label = validationError?.getMessage(context),
                onClick = openOdometerCameraReading
            )
        }
        // This is typed odometer entry, unlike Odometer above. It uses the same digit keyboard as
        // Integer and sends each change straight to onAnswerChanged.
        FleetPromptType.OdometerText ->{
            InputDataItem(
                value = prompt.answer.orEmpty(),
                iconRes = prompt.imageRes,
                title = prompt.promptText,
                placeholder = prompt.placeholder,
                isError = validationError != null,
                warning = validationError?.getMessage(context),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = onAnswerChanged,
            )
        }
    }
}
