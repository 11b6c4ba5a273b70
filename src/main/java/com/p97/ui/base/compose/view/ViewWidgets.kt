/*
 * Provides shared Compose widgets: a full-width progress bar switched on by a loading flag, and an
 * alert dialog whose confirm button and outside dismissal both call the same callback.
 */
package com.p97.ui.base.compose.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString

@Composable
fun LinearProgress(loading: Boolean) {
    if (loading) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    } else {
        // Matches the indicator's default 4 dp height, so toggling loading doesn't shift the
        // content below.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * A null title leaves the title slot empty, and confirmText defaults to the localized pzv5_ok_bttn
 * string.
 */
@Composable
fun ErrorAlertDialog(message: String, onDismiss: () -> Unit, title: String? = null, confirmText: String = localizedString(R.string.pzv5_ok_bttn)) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = confirmText)
            }
        },
        title = {
            if (title != null) Text(text = title)
        },
        text = {
            Text(message)
        },
    )
}
