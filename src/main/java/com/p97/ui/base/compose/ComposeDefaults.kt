/*
 * Shared Compose content for list screens whose state follows ComposeBaseViewState, centred in the
 * full available space with 16 dp padding.
 */
package com.p97.ui.base.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.p97.ui.base.R

object ComposeDefaults {

    /**
     * What a list shows instead of its items: a progress while loading, else the error with a retry
     * button.
     */
    @Composable
    fun DefaultErrorContent(viewState: ComposeBaseViewState, errorButtonAction: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isLoading is checked first, so a state that is loading and also has an error shows
            // only the progress indicator. With neither set, the column stays empty.
            if (viewState.isLoading) {
                CircularProgressIndicator()
            } else if (viewState.error != null) {
                Text(text = viewState.error, textAlign = TextAlign.Center)
                // The caller's action runs on tap, and the retry itself is left to the caller.
                Button(onClick = errorButtonAction, modifier = Modifier.padding(top = 16.dp)) {
                    Text(text = localizedString(R.string.retry))
                }
            }
        }
    }
}
