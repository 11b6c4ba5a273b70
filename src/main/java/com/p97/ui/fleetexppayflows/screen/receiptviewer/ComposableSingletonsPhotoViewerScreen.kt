/*
 * Holds two reusable composable lambdas. One is a theme-tinted back-arrow icon. The other is a
 * centered progress spinner whose receiver and parameter types fit the loading slot of Coil's
 * SubcomposeAsyncImage, which it fills while an image loads.
 */
package com.p97.ui.fleetexppayflows.screen.receiptviewer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.p97.ui.base.R

/**
 * The null content description marks the icon as decorative. Its tint comes from the theme's
 * onSurface color, so it follows light and dark schemes.
 */
internal val backArrowLambda: @Composable () -> Unit = {
    Icon(
        ImageVector.vectorResource(R.drawable.ic_toolbar_back_arrow),
        null,
        tint = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * The Loading state argument is ignored, so the spinner looks the same however far the load has
 * gone.
 */
internal val loadingLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = { _ ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                CircularProgressIndicator()
            }
        }
