/*
 * Keeps the photo-capture screen's composable lambdas as fields of one object. Each lambda is
 * created once, when the object initializes, and the same instance is passed to every caller. The
 * slots covered are toolbar and chip icons, an image-loading placeholder, and two button labels.
 */
package com.p97.ui.fleetexppayflows.screen.capturephotos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString

internal object ComposableSingletons {

    /**
     * Draws the base module's close drawable, tinted with the theme's onSurface color; a null
     * contentDescription keeps it out of accessibility announcements.
     */
    val toolbarCloseIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.toolbar_close),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * Fits the Loading slot of a Coil subcompose image: it fills the image bounds and centers a
     * spinner until loading ends.
     */
    val loadingPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * Fixed at 18 dp with the default tint, unlike toolbarCloseIcon, which takes its drawable from
     * resources.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(18.dp),
            imageVector = Icons.Rounded.Close,
            contentDescription = null
        )
    }

    /**
     * The RowScope receiver lets this be passed directly as button content; the label is resolved
     * through localizedString.
     */
    val saveButtonText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_save_button_title))
    }

    val addMoreButtonText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_capture_add_more_btn))
    }
}
