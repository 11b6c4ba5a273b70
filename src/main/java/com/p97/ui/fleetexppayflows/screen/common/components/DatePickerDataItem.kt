/*
 * Shows the answer in a DataItem row and, while a local flag is set, a Material 3 date picker
 * dialog. Tapping the row sets the flag; OK, Cancel and dismissing the dialog all clear it. The
 * flag is kept with remember rather than rememberSaveable, so an open dialog does not survive
 * activity recreation.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.annotation.DrawableRes
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.time.Instant
import java.time.ZoneOffset

/**
 * A prompt answered with a date: the row shows the answer (or the placeholder) and a tap opens a
 * date picker; OK writes the chosen day as yyyy-MM-dd.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDataItem(
    value: String,
    onValueChange: (String) -> Unit,
    @DrawableRes iconResId: Int,
    promptText: String,
    placeholder: String,
    isError: Boolean,
    errorMessage: String?,
) {
    var isPickerOpen by remember { mutableStateOf(false) }
    // The placeholder is used only when value is empty; a string of spaces is shown as it is.
    DataItem(
        iconRes = iconResId,
        title = promptText,
        subtitle = value.ifEmpty { placeholder },
        isWarning = isError,
        label = errorMessage,
        onClick = { isPickerOpen = true }
    )
    if (isPickerOpen) {
        // This state is remembered only while the dialog is in composition. Each opening therefore
        // starts with no selection and does not preselect the current value.
        val state = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { isPickerOpen = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        state.selectedDateMillis?.let {
                            // The selected millis are read in UTC, and LocalDate.toString gives
                            // the ISO form. If nothing is selected, OK closes the dialog without
                            // calling onValueChange.
                            onValueChange(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().toString())
                        }
                        isPickerOpen = false
                    },
                    content = ComposableSingletonsDatePickerDataItem.okText
                )
            },
            dismissButton = {
                TextButton(onClick = { isPickerOpen = false }, content = ComposableSingletonsDatePickerDataItem.cancelText)
            }
        ) {
            DatePicker(state = state)
        }
    }
}
