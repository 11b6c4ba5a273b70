/*
 * Wraps a Material 3 TextField in a Column with a reserved slot underneath for an error message.
 * The caller owns the text, and edits reach onValueChange only when emoji blocking is off or
 * containsEmoji rejects nothing. A non-null supportingText switches the field into error styling:
 * the field is flagged, the label turns red, an info icon appears and the message is shown below.
 * Gaining focus waits briefly, then asks the Column's BringIntoViewRequester to scroll the whole
 * block into view.
 */
package com.p97.ui.base.compose.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The focusManager parameter comes before keyboardActions so the default Done action can refer to
 * it and clear focus.
 */
@Suppress("LongMethod")
@Composable
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        imeAction = ImeAction.Done
    ),
    focusManager: FocusManager = LocalFocusManager.current,
    keyboardActions: KeyboardActions = KeyboardActions(
        onDone = { focusManager.clearFocus() }
    ),
    readOnly: Boolean = false,
    padSupporting: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    blockEmoji: Boolean = true,
) {
    // remember keeps one requester across recompositions, so the one attached to the Column is the
    // one called after focus.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // This scope is tied to the composition, so a pending scroll is cancelled if the field leaves
    // the screen.
    val scope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
        modifier.bringIntoViewRequester(
            bringIntoViewRequester,
        ),
    ) {
        // Error state follows null-ness only, so supportingText = "" still gives a red label and
        // the icon, but no message text.
        TextField(
            value = value,
            isError = supportingText != null,
            onValueChange = {
                if (!blockEmoji || !containsEmoji(it)) {
                    // A rejected edit is dropped here, so the hoisted value and the shown text
                    // stay unchanged.
                    onValueChange(it)
                }
            },
            readOnly = readOnly,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            label = {
                Text(
                    label,
                    color =
                    if (supportingText != null) {
                        MaterialTheme.colorScheme.error
                    } else {
                        // Without an error, the label uses onSurface at 60% alpha.
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    },
                )
            },
            trailingIcon = {
                if (supportingText != null) {
                    // The error text doubles as the icon's content description for accessibility.
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = supportingText,
                        tint = MaterialTheme.colorScheme.error,
                    )
                }
            },
            modifier =
            Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // This runs only when focus is gained, and each gain starts its own coroutine.
                    if (it.isFocused) {
                        scope.launch {
                            // This waits 420 ms in total before the scroll request.
                            delay(100 + 320)
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            leadingIcon = null,
            visualTransformation = visualTransformation,
        )
        // With padSupporting, this keeps at least 16dp below the field when no message shows;
        // without it, the box can collapse to zero height.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
            Modifier.defaultMinSize(
                minHeight = if (padSupporting) 16.dp else 0.dp,
            ),
        ) {
            // Blank messages are skipped here, though they still trigger the error styling above.
            if (supportingText != null && supportingText.isNotBlank()) {
                Text(
                    supportingText,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }
    }
}

/**
 * Previews the empty, non-error state.
 */
@Preview(showBackground = true)
@Composable
private fun TextInputFieldPreview() {
    Surface {
        TextInputField(
            label = "Some label",
            value = "",
            onValueChange = { },
        )
    }
}

/**
 * Previews the error state, with the message, icon and red label.
 */
@Preview(showBackground = true)
@Composable
private fun TextInputFieldErrorPreview() {
    Surface {
        TextInputField(
            label = "Some label",
            value = "input",
            onValueChange = { },
            supportingText = "Some error",
        )
    }
}
