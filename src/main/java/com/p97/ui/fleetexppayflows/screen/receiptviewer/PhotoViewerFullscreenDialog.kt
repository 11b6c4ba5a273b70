/*
 * Shows a list of image URLs in a fullscreen dialog as a horizontal pager of pinch-zoomable pages,
 * closed by a swipe down or a close button. Each page writes whether its zoom is at minimum scale
 * into a map keyed by page index. The dialog reads the current page's entry to turn horizontal
 * paging and the vertical dismiss drag on or off together. The vertical drag moves, fades and
 * shrinks the whole content, and settling at the bottom anchor calls onDismiss.
 */
package com.p97.ui.fleetexppayflows.screen.receiptviewer

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.ImageLoader
import coil.request.ImageRequest
import com.github.panpf.zoomimage.CoilZoomAsyncImage
import com.github.panpf.zoomimage.rememberCoilZoomState
import kotlin.math.roundToInt

@Composable
internal fun PhotoViewerFullscreenDialog(
    imageUrls: List<String>,
    initialPage: Int,
    imageLoader: ImageLoader,
    onDismiss: () -> Unit,
) {
    // Turning off the platform default width lets the dialog fill the window, and
    // decorFitsSystemWindows false lets it draw behind the system bars.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // rememberPagerState takes the page count as a lambda; keying on imageUrls builds a new
        // lambda when a different list arrives.
        val totalPages = remember(imageUrls) { { imageUrls.size } }
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = totalPages
        )

        // Shared between every page, which writes its own entry, and the dialog, which reads only
        // the current page's entry.
        val pageZoomStates = remember { mutableStateMapOf<Int, Boolean>() }

        // Pages that have not reported their zoom yet count as not zoomed
        val currentPageAtMinScale by remember {
            derivedStateOf {
                pageZoomStates[pagerState.currentPage] ?: true
            }
        }

        val windowInfo = LocalWindowInfo.current
        // Holds one third of the window container height, not the full height. It is both the drag
        // distance to the bottom anchor and the fade denominator, e.g. a 2400 px tall window gives
        // 800 px.
        val screenHeightPx = windowInfo.containerSize.height.toFloat() / 3f

        // Keyed on the anchor distance, so a window resize builds a new state at CENTER with fresh
        // anchors. Anchors are set inside apply, so requireOffset below never sees uninitialised
        // anchors.
        val anchorState = remember(screenHeightPx) {
            AnchoredDraggableState(initialValue = VerticalSwipeAnchor.CENTER).apply {
                updateAnchors(
                    DraggableAnchors {
                        VerticalSwipeAnchor.CENTER at 0f
                        VerticalSwipeAnchor.BOTTOM at screenHeightPx
                    }
                )
            }
        }

        // Swiping down to the bottom anchor closes the dialog
        LaunchedEffect(anchorState.settledValue) {
            // Runs again each time a drag settles. Only CENTER and BOTTOM have anchors, so TOP is
            // listed just to keep the when exhaustive.
            when (anchorState.settledValue) {
                VerticalSwipeAnchor.BOTTOM -> onDismiss()
                VerticalSwipeAnchor.CENTER, VerticalSwipeAnchor.TOP -> {}
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset {
                    // Read inside the offset lambda, so a drag changes only layout, not
                    // composition. A zoomed page stays fixed, and coercing to zero keeps content
                    // from rising above its start.
                    if (currentPageAtMinScale) {
                        IntOffset(
                            x = 0,
                            y = anchorState.requireOffset().roundToInt().coerceAtLeast(0)
                        )
                    } else {
                        IntOffset.Zero
                    }
                }
                .graphicsLayer {
                    if (currentPageAtMinScale) {
                        val yOffset = anchorState.requireOffset().coerceAtLeast(0f)
                        // With an anchor distance of 800 px and a 400 px drag, alpha is 0.5, and
                        // scale is 1 - 400/2400 ≈ 0.83, clamped to 0.85. Scale reaches that floor
                        // at 360 px, while alpha reaches 0 only at the full 800 px.
                        alpha = (1f - (yOffset / screenHeightPx)).coerceIn(0f, 1f)
                        val scaleFactor = (1f - yOffset / (screenHeightPx * 3)).coerceIn(0.85f, 1f)
                        scaleX = scaleFactor
                        scaleY = scaleFactor
                    }
                }
                .background(Color.Black)
        ) {
            // One page on each side stays composed, so neighbouring images start loading early.
            // Paging is blocked while zoomed so pan gestures reach the image.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 1,
                userScrollEnabled = currentPageAtMinScale
            ) { page ->
                val pageZoomState = rememberCoilZoomState()

                // Compares only scaleX with the minimum scale; derivedStateOf recomposes just when
                // the boolean flips.
                val isPageAtMinScale by remember {
                    derivedStateOf {
                        pageZoomState.zoomable.transform.scaleX <= pageZoomState.zoomable.minScale
                    }
                }

                var isLoading by remember { mutableStateOf(true) }

                // The entry stays in the map after the page leaves composition.
                LaunchedEffect(isPageAtMinScale) {
                    pageZoomStates[page] = isPageAtMinScale
                }

                // Every page attaches the shared anchor state, but only the current, unzoomed page
                // has the drag enabled, so one page drives it at a time.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .anchoredDraggable(
                            state = anchorState,
                            orientation = Orientation.Vertical,
                            enabled = currentPageAtMinScale && page == pagerState.currentPage
                        )
                ) {
                    // An error also clears isLoading, so a failed image hides the spinner.
                    CoilZoomAsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrls[page])
                            .build(),
                        contentDescription = null,
                        imageLoader = imageLoader,
                        modifier = Modifier.fillMaxSize(),
                        onLoading = { isLoading = true },
                        onSuccess = { isLoading = false },
                        onError = { isLoading = false },
                        zoomState = pageZoomState
                    )

                    // Drawn after the image so the spinner overlays it until loading succeeds or
                    // fails.
                    if (isLoading) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(48.dp),
                                color = Color.White
                            )
                        }
                    }
                }
            }

            // Drawn after the pager so it sits on top, and it moves and fades with the drag
            // because it shares the offset Box.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    tint = Color.White
                )
            }
        }
    }
}
