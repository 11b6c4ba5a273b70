/*
 * Draws an info icon tinted with the theme's error colour, and shows the given text in a tooltip
 * when that text is non-blank. In that case the icon sits inside a Material 3 TooltipBox whose
 * remembered state is toggled by tapping the icon. The flag only decides whether the tooltip
 * starts visible. The previews cover blank, short, long and initially visible cases.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValidationWarningIcon(
    text: String?,
    modifier: Modifier = Modifier,
    isPersistent: Boolean = false
) {
    // Null, empty or whitespace-only text skips the tooltip entirely, so the else branch draws an
    // icon without any click handling.
    if (!text.isNullOrBlank()) {
        // isPersistent is passed only as the initial visibility, so the tooltip starts shown but a
        // tap can still dismiss it.
        val tooltipState = rememberTooltipState(initialIsVisible = isPersistent)
        // show and dismiss are suspend functions, so the click handler needs a scope tied to this
        // composition to launch them.
        val coroutineScope = rememberCoroutineScope()

        TooltipBox(
            tooltip = {
                PlainTooltip {
                    Text(text)
                }
            },
            state = tooltipState,
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
        ) {
            // The caller's modifier comes first, with clickable chained after it, so padding or
            // sizing from the caller also widens the tap area.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = modifier.clickable {
                    // Tapping the icon toggles the tooltip
                    coroutineScope.launch {
                        if (tooltipState.isVisible) tooltipState.dismiss() else tooltipState.show()
                    }
                },
                tint = MaterialTheme.colorScheme.error
            )
        }
    } else {
        // Same icon and tint as the tooltip branch, so both cases look alike but this one ignores
        // taps.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = modifier,
            tint = MaterialTheme.colorScheme.error
        )
    }
}

@Preview
@Composable
private fun ValidationWarningIconPreview() {
    MaterialTheme {
        Column(Modifier.padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Plain Info icon")
                // An empty string takes the plain-icon branch.
                ValidationWarningIcon("")
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Info icon")
                ValidationWarningIcon("Info text")
            }
        }
    }
}

@Preview
@Composable
private fun ValidationWarningIconTooltipPreview() {
    MaterialTheme {
        Column(Modifier.padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Long Info text")
                ValidationWarningIcon("This is a long info text that will be displayed in the tooltip")
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Persistent Info text")
                // This one renders with its tooltip already open.
                ValidationWarningIcon("Info text", isPersistent = true)
            }
        }
    }
}
