/*
 * Stand-in for the zoomable Coil 2 image of the ZoomImage library (io.github.panpf.zoomimage),
 * whose Coil 2 module the registry does not serve. It shows the image with Coil's AsyncImage and
 * lets two fingers zoom it between its minimum and maximum scale and pan it while zoomed.
 */
package com.github.panpf.zoomimage

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** The current zoom of an image: its scale on both axes and its offset. */
data class Transform(val scaleX: Float = 1f, val scaleY: Float = 1f, val offset: Offset = Offset.Zero)

/** The zoom of one image, between [minScale] and [maxScale]. */
class ZoomableState {
    val minScale = 1f
    val maxScale = 5f
    var transform by mutableStateOf(Transform())
        internal set
}

class CoilZoomState {
    val zoomable = ZoomableState()
}

@Composable
fun rememberCoilZoomState(): CoilZoomState = remember { CoilZoomState() }

@Composable
fun CoilZoomAsyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    zoomState: CoilZoomState = rememberCoilZoomState(),
) {
    val zoomable = zoomState.zoomable
    val transformable = rememberTransformableState { zoomChange, panChange, _ ->
        val scale = (zoomable.transform.scaleX * zoomChange).coerceIn(zoomable.minScale, zoomable.maxScale)
        val offset = if (scale > zoomable.minScale) zoomable.transform.offset + panChange else Offset.Zero
        zoomable.transform = Transform(scale, scale, offset)
    }
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier
            .transformable(transformable)
            .graphicsLayer {
                scaleX = zoomable.transform.scaleX
                scaleY = zoomable.transform.scaleY
                translationX = zoomable.transform.offset.x
                translationY = zoomable.transform.offset.y
            },
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
    )
}
