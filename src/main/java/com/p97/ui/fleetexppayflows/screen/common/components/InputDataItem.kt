/*
 * Renders a tappable card that holds one single-line text field, with an icon, a title, an
 * optional placeholder, optional supporting text and an optional error marker. The caller owns the
 * text: it passes it in as value and gets each edit through onValueChange, so typed text shows
 * only once the caller sends it back. Tapping anywhere on the row moves focus into the field and
 * scrolls the whole card into view. A local focus flag decides whether the placeholder is drawn.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.fleetexppayflows.R

import kotlinx.coroutines.launch

/**
 * Defaults to a decimal keyboard, so callers that want free text must pass their own
 * KeyboardOptions.
 */
@Composable
fun InputDataItem(
    modifier: Modifier = Modifier,
    value: String = "",
    @DrawableRes iconRes: Int,
    title: String,
    placeholder: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    hideSupportingWhenFilled: Boolean = false,
    warning: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    onValueChange: (String) -> Unit = {},
) {
    val spacing = MaterialTheme.spacing
    // Tracked so the placeholder hides as soon as the field gains focus, even while value is still
    // empty.
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Attached to the Card rather than the field, so scrolling reveals the whole card, including
    // its supporting text and error icon.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    Card(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester),
        shape = MaterialTheme.shapes.large
    ) {
        // Paired with indication = null below so tapping the row gives no ripple and only moves
        // focus.
        val interaction = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interaction,
                    indication = null,
                    onClick = {
                        coroutineScope.launch {
                            // Runs inside a launched coroutine because bringIntoView is a suspend
                            // function. It works only because focusRequester is attached to the
                            // text field further down; without that modifier, requestFocus would
                            // fail at runtime.
                            focusRequester.requestFocus()
                            bringIntoViewRequester.bringIntoView()
                        }

                    },
                )
                .padding(spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(spacing.extraMedium),
                    )
                    .padding(8.dp),
                contentScale = ContentScale.Fit,
            )

            Spacer(modifier = Modifier.width(spacing.medium))

            // The weight makes the text column take all leftover width, which pushes the error
            // icon to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = colorResource(id = R.color.color_text_secondary),
                    ),
                )

                Spacer(modifier = Modifier.width(spacing.extraSmall))

                // The placeholder is drawn only when value is empty and the field is unfocused.
                // For example, with value "" and no focus it shows "(Enter Notes)"; after a tap
                // gives focus it disappears. A null placeholder draws an empty Text. inner() is
                // called in every case, so the editable text is always drawn.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused.value = it.isFocused },
                    textStyle = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                    ),
                    keyboardOptions = keyboardOptions,
                    singleLine = true,
                    decorationBox = { inner ->
                        if (value.isEmpty() && !isFocused.value) {
                            Text(
                                text = placeholder ?: "",
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                        inner()
                    },
                )

                if (supportingText != null) {
                    // With hideSupportingWhenFilled true, value "abc" hides the supporting text,
                    // while value "" shows it. With the flag false, any non-null supportingText is
                    // always shown.
                    val hide = hideSupportingWhenFilled && value.isNotEmpty()
                    if (!hide) {
                        Text(
                            text = supportingText,
                            modifier = Modifier.padding(top = 2.dp),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        )
                    }
                }
            }

            // The warning text may be null and is passed to ValidationWarningIcon unchanged.
            if (isError) {
                ValidationWarningIcon(warning)
            }
        }
    }
}

@Composable
fun InputCardItemPreview() {
    // Sets isError to true so the error icon appears. value keeps its empty default, so the
    // placeholder and "1000 Max Characters" both show even though hideSupportingWhenFilled is
    // true.
    InputDataItem(
        iconRes = R.drawable.ic_fuel_car,
        title = "Notes",
        placeholder = "(Enter Notes)",
        supportingText = "1000 Max Characters",
        isError = true,
        hideSupportingWhenFilled = true,
    )
}
