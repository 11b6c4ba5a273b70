/*
 * Renders a photo list screen: a top bar with back button, title and a loading bar driven by
 * baseState.isLoading, above a three-column grid of square thumbnails loaded from
 * uiState.imageUrls through the caller's Coil ImageLoader. Each tile reports its position in that
 * list through onImageClick, and the back icon calls onBackButtonClick. The grid is composed only
 * when the list has entries, so an empty list leaves the content area blank. A preview composes
 * the screen with three sample URLs.
 */
package com.p97.ui.fleetexppayflows.screen.receiptviewer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress

/**
 * Holds no state of its own; every value comes in as a parameter, so navigation and loading are
 * handled by the caller.
 */
@Composable
fun PhotoViewerScreen(
    uiState: UiState,
    baseState: ComposeBaseViewState,
    imageLoader: ImageLoader,
    title: String,
    onBackButtonClick: () -> Unit,
    onImageClick: (index: Int) -> Unit
) = Scaffold(
    modifier = Modifier.navigationBarsPadding(),
    topBar = {
        Column {
            InsetsAwareTopAppBar(
                title = title,
                navigationIcon = {
                    IconButton(onClick = onBackButtonClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "back"
                        )
                    }
                }
            )
            // Sits in the same Column as the app bar, so the Scaffold's top padding covers both
            // and the grid starts below the bar.
            LinearProgress(baseState.isLoading)
        }
    },
    containerColor = MaterialTheme.colorScheme.surface
) { paddingValues ->
    if (uiState.imageUrls.isNotEmpty()) {
        // The Scaffold's top and bottom padding are added to the medium spacing so the first and
        // last rows clear the bars. The grid items are keyed by URL, so each URL must appear only
        // once in imageUrls.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = MaterialTheme.spacing.medium,
                top = paddingValues.calculateTopPadding() + MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = paddingValues.calculateBottomPadding() + MaterialTheme.spacing.medium
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(
                    uiState.imageUrls,
                    key = { it }
                ) { url ->
                    val index = uiState.imageUrls.indexOf(url)
                    // The index comes from indexOf, which finds the first match: for [a, b, c],
                    // tile b reports 1. Remembering the lambda on both keys keeps the same click
                    // handler between recompositions until the callback or index changes.
                    val onClick = remember(onImageClick, index) {
                        { onImageClick(index) }
                    }
                    // Clip comes before background so the fill takes the 8 dp rounded shape, and
                    // aspectRatio(1f) sets the height equal to the column width, giving square
                    // tiles.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(color = MaterialTheme.colorScheme.surfaceContainerHighest)
                            .aspectRatio(1f)
                            .clickable(onClick = onClick)
                    ) {
                        // Shows a spinner while the request loads, then crops the image to fill
                        // the square instead of letterboxing it.
                        SubcomposeAsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(url)
                                .build(),
                            contentDescription = null,
                            imageLoader = imageLoader,
                            modifier = Modifier.fillMaxSize(),
                            loading = {
                                CircularProgressIndicator()
                            },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun PhotoViewerScreenPreview() {
    // Builds a real ImageLoader from the preview context; since the sample URLs are remote, tiles
    // may stay in their loading state in the preview.
    PhotoViewerScreen(
        uiState = UiState(
            imageUrls = listOf(
                "https://example.com/image1.jpg",
                "https://example.com/image2.jpg",
                "https://example.com/image3.jpg"
            )
        ),
        baseState = ComposeBaseViewState(),
        imageLoader = ImageLoader.Builder(LocalContext.current).build(),
        title = "View Photos",
        onBackButtonClick = {},
        onImageClick = {}
    )
}
