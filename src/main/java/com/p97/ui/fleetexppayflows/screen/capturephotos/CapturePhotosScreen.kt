/*
 * Renders a photo-capture screen from a UiState and reports user actions back through callbacks;
 * it holds no photo list of its own. The Scaffold's top bar shows the title, a close button and a
 * loading bar driven by baseState, while the body shows the optional description and then either a
 * three-column thumbnail grid or an empty camera placeholder. Tapping a local thumbnail's remove
 * button sends UiEvent.OnRemovePhotoClicked through obtainEvent, and the caller is expected to
 * return a new UiState without that Uri. Errors in baseState are shown as a dismissible dialog by
 * HandleEffects.
 */
package com.p97.ui.fleetexppayflows.screen.capturephotos

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CameraAlt
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.fleetexppayflows.R

private fun Uri.isWebUrl(): Boolean = scheme?.lowercase() in listOf("http", "https")

@Composable
fun CapturePhotosScreen(
    uiState: UiState,
    baseState: ComposeBaseViewState,
    imageLoader: ImageLoader,
    onCloseButtonClick: () -> Unit,
    onAddMoreClicked: () -> Unit,
    obtainEvent: (UiEvent) -> Unit,
    onSubmitClicked: () -> Unit = {},
) {
    HandleEffects(baseState)

    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title and close button come only from uiState and onCloseButtonClick, so the
                // caller decides what closing does.
                InsetsAwareTopAppBar(
                    title = uiState.title,
                    navigationIcon = {
                        IconButton(onClick = onCloseButtonClick) {
                            Icon(
                                imageVector = Icons.Rounded.Close,
                                contentDescription = null,
                            )
                        }
                    }
                )

                // Sits under the app bar inside the same top-bar Column, so it shows whenever
                // baseState.isLoading is true and does not depend on the photo list.
                LinearProgress(baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { scaffoldPaddings ->
        val sizes = MaterialTheme.spacing
        // Scaffold paddings are applied before fillMaxSize so the content stays clear of the top
        // bar, then the medium spacing insets everything inside.
        Column(
            modifier = Modifier
                .padding(paddingValues = scaffoldPaddings)
                .fillMaxSize()
                .padding(all = sizes.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(sizes.largeSpace))
            // The description and its trailing spacer appear only when description is non-null.
            uiState.description?.let {
                Text(
                    text = it,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(sizes.largeSpace))
            }

            if (uiState.photoUriList.isNotEmpty()) {
                // weight(1f) gives the grid all height left after the text and the two buttons, so
                // the buttons stay pinned at the bottom while the grid scrolls.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentPadding = PaddingValues(bottom = sizes.small),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each Uri is the item key, so every entry in photoUriList must be distinct,
                    // as Compose lazy layouts require unique keys; keys also keep each tile's
                    // loaded image attached to its photo when another one is removed.
                    items(
                        items = uiState.photoUriList,
                        key = { it }
                    ) { uri ->
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(MaterialTheme.colorScheme.surfaceContainerHighest)
                                .aspectRatio(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Remote images go through the passed imageLoader with a spinner until
                            // loaded and get no remove button; only non-web Uris, such as content
                            // or file Uris, can be removed from this screen.
                            if (uri.isWebUrl()) {
                                SubcomposeAsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(uri)
                                        .build(),
                                    imageLoader = imageLoader,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    loading = {
                                        CircularProgressIndicator()
                                    },
                                    contentScale = ContentScale.Crop,
                                )
                            } else {
                                // rememberAsyncImagePainter is not given the imageLoader
                                // parameter, so local thumbnails load separately from the remote
                                // ones.
                                Image(
                                    painter = rememberAsyncImagePainter(uri),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                                // The explicit TopEnd alignment overrides the tile's TopStart
                                // content alignment, placing this 28dp button in the corner over
                                // the cropped image.
                                IconButton(
                                    onClick = { obtainEvent(UiEvent.OnRemovePhotoClicked(uri)) },
                                    modifier = Modifier
                                        .size(28.dp)
                                        .align(Alignment.TopEnd),
                                ) {
                                    Icon(
                                        imageVector = Icons.Rounded.Close,
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                        tint = MaterialTheme.colorScheme.onSurface,
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // Shown only for an empty list; weight(1f) takes the same space the grid would, so
                // the buttons do not move when the first photo arrives.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    Box(
                        modifier = Modifier
                            .size(120.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.surfaceContainerHighest),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.CameraAlt,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface.copy(0.5f)
                        )
                    }
                }
            }
            // Submit is enabled only while at least one photo is listed; onSubmitClicked defaults
            // to a no-op.
            Button(
                onClick = { onSubmitClicked() },
                modifier = Modifier.fillMaxWidth(),
                enabled = uiState.photoUriList.isNotEmpty(),
            ) {
                Text(text = stringResource(R.string.submit))
            }
            Spacer(modifier = Modifier.height(sizes.small))
            // Add more is always enabled and only calls onAddMoreClicked.
            OutlinedButton(
                onClick = onAddMoreClicked,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.button_add_more))
            }
        }
    }
}

/**
 * Keeps its own copy of the error so that dismissing the dialog hides it without needing to change
 * the caller's state.
 */
@Composable
private fun HandleEffects(state: ComposeBaseViewState) {
    var currentError: String? by remember { mutableStateOf(null) }

    // Keyed on the state object, the effect reruns only when a state unequal to the previous one
    // is passed, copying its error; a null error there also closes any open dialog.
    LaunchedEffect(state) {
        currentError = state.error
    }

    currentError?.let {
        // Dismissing sets the local copy to null; the same error returns only if the effect runs
        // again for a new state.
        ErrorAlertDialog(it, { currentError = null })
    }
}

/**
 * Builds a throwaway ImageLoader from the preview context and leaves the other UiState fields and
 * onSubmitClicked at their defaults.
 */
@Preview
@Composable
fun UploadReceiptScreenPreview() {
    CapturePhotosScreen(
        uiState = UiState(
            title = "Title",
            description = "Description",
        ),
        baseState = ComposeBaseViewState(),
        imageLoader = ImageLoader.Builder(LocalContext.current).build(),
        onCloseButtonClick = {},
        onAddMoreClicked = {},
        obtainEvent = {},
    )
}
