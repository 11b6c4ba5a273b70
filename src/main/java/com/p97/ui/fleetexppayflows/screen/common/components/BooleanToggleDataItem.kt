/*
 * Draws a card row with an icon, the prompt, a warning icon shown only on error, and a switch; the
 * answer travels as a string in both directions. The switch shows on for "true" in any letter case
 * or for "1", and off for anything else, including an empty string. Toggling sends
 * Boolean.toString of the new state, so the caller receives "true" or "false" and never "1".
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.theme.spacing

/**
 * A prompt answered yes or no. The answer is kept as text: "true" or "false".
 */
@Composable
fun BooleanToggleDataItem(
    isChecked: String,
    onValueChange: (String) -> Unit,
    @DrawableRes iconResId: Int,
    promptText: String,
    isError: Boolean,
    errorMessage: String?,
) {
    Card(shape = MaterialTheme.shapes.large) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(iconResId), contentDescription = null, modifier = Modifier.size(36.dp))
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
            // weight(1f) gives the prompt all the width left after the icon, the spacer and the
            // switch, so a long prompt wraps instead of pushing the switch out of the row.
            Text(text = promptText, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            if (isError) {
                // errorMessage is passed on unchanged and may be null.
                ValidationWarningIcon(errorMessage)
            }
            // For example, "TRUE" or "1" shows the switch on, and switching it off sends "false".
            Switch(
                checked = isChecked.lowercase() == "true" || isChecked == "1",
                onCheckedChange = { onValueChange(it.toString()) }
            )
        }
    }
}
