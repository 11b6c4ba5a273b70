/*
 * Renders a receipt-verification screen that shows either a thumbnail of the captured photo or a
 * camera placeholder, with Save and Retake actions below it. Data comes in through uiState and
 * baseState. Clearing the photo and saving are sent out as UiEvent values through obtainEvent,
 * while close and retake call their own callbacks directly. HandleEffects is composed beside the
 * layout: it mirrors baseState's error into local state to show a dismissible dialog, and it
 * collects the effect flow so that an OnUploaded effect calls navigateToDetails.
 */
package com.p97.ui.fleetexppayflows.screen.capturereceipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.CameraAlt
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.p97.ui.base.R
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.base.compose.view.LinearProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Composable
internal fun UploadReceiptScreen(
    uiState: UiState,
    baseState: ComposeBaseViewState,
    onCloseButtonClick: () -> Unit,
    onRetakeClick: () -> Unit,
    obtainEvent: (UiEvent) -> Unit,
    navigateToDetails: () -> Unit = {},
    effectFlow: Flow<UploadReceiptEffect>
) {
    // HandleEffects emits no layout of its own, apart from the optional error dialog, so calling
    // it before Scaffold only starts its effects and dialog alongside the screen.
    HandleEffects(baseState, effectFlow, navigateToDetails)
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_verify_receipt_title),
                    navigationIcon = {
                        IconButton(onClick = onCloseButtonClick) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                )

                // The progress bar sits directly under the app bar and follows
                // baseState.isLoading, so loading feedback comes from the base state rather than
                // from uiState.
                LinearProgress(loading = baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { scaffoldPaddings ->

        val spacing = MaterialTheme.spacing

        Column(
            modifier = Modifier
                .padding(scaffoldPaddings)
                .fillMaxSize()
                .padding(spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(spacing.largeSpace))

            Text(
                text = localizedString(R.string.pzv5_verify_receipt_message),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            Spacer(modifier = Modifier.height(spacing.largeSpace))

            // Photo preview
            Row(Modifier.fillMaxWidth()) {
                // The same photoUri null check also sets the enabled flag of the Save button
                // below, so Save can only be pressed while a thumbnail is shown.
                if (uiState.photoUri != null) {
                    // Image preview
                    Box(modifier = Modifier.size(120.dp)) {
                        // Coil's rememberAsyncImagePainter loads the URI off the composition, and
                        // ContentScale.Crop fills the 120dp square by trimming whatever overflows,
                        // so the preview keeps a fixed size whatever the photo's aspect ratio.
                        Image(
                            painter = rememberAsyncImagePainter(uiState.photoUri),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // The clear button only emits OnClearPhotoClicked and changes nothing
                        // locally, so the thumbnail stays until the caller passes a uiState whose
                        // photoUri is null.
                        IconButton(
                            onClick = { obtainEvent(UiEvent.OnClearPhotoClicked) },
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.TopEnd)
                        ) {
                            Icon(Icons.Rounded.Close, contentDescription = null)
                        }
                    }
                } else {
                    // Placeholder
                    Box(
                        modifier = Modifier
                            .size(120.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.surfaceContainerHighest),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Rounded.CameraAlt,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                        )
                    }
                }
            }

            // The weighted spacer takes all remaining column height, which pushes the two buttons
            // to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // Buttons
            Button(
                onClick = { obtainEvent(UiEvent.OnSaveClicked) },
                modifier = Modifier.fillMaxWidth(),
                enabled = uiState.photoUri != null
            ) {
                Text(localizedString(R.string.pzv5_verify_receipt_save_cta))
            }

            Spacer(modifier = Modifier.height(spacing.small))

            // Retake calls onRetakeClick directly instead of going through obtainEvent, so the
            // caller handles it outside the UiEvent path.
            OutlinedButton(
                onClick = onRetakeClick,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(localizedString(R.string.pzv5_verify_receipt_retake_cta))
            }
        }
    }
}

@Composable
private fun HandleEffects(
    baseState: ComposeBaseViewState,
    effectFlow: Flow<UploadReceiptEffect>,
    navigateToDetails: () -> Unit
) {
    // The dialog works from this local copy, so dismissing it clears only the local value and
    // leaves baseState unchanged.
    var error by remember { mutableStateOf<String?>(null) }
    // The effect is keyed on baseState, so it runs again whenever that key changes and overwrites
    // the local error. If the new baseState.error is null, the dialog closes.
    LaunchedEffect(baseState) {
        error = baseState.error
    }
    // Collection is tied to the effectFlow instance. It restarts if the caller passes a different
    // flow and is cancelled when this composable leaves composition, so effects emitted while no
    // collector is active are not handled here.
    LaunchedEffect(effectFlow) {
        effectFlow.collect { effect ->
            when (effect) {
                UploadReceiptEffect.OnUploaded -> {
                    // navigateToDetails defaults to an empty lambda in UploadReceiptScreen, so an
                    // upload produces no navigation unless the caller supplies one.
                    navigateToDetails()
                }
            }
        }
    }
    // After a dismissal, the dialog can appear again only when a changed baseState brings a
    // non-null error.
    error?.let {
        ErrorAlertDialog(
            it,
            onDismiss = { error = null }
        )
    }
}

@Composable
@Preview
fun UploadReceiptScreenPreview() {
    // Because flowOf() is empty, the effect collector finishes at once, and the defaults in
    // UiState and ComposeBaseViewState decide whether the preview shows the placeholder and the
    // loading bar.
    UploadReceiptScreen(
        uiState = UiState(),
        baseState = ComposeBaseViewState(),
        onCloseButtonClick = {},
        onRetakeClick = {},
        obtainEvent = {},
        effectFlow = flowOf(),
    )
}
