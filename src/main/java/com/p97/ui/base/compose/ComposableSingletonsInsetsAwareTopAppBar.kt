/*
 * Keeps Compose lambdas in one object, so each value is built once and then reused. Some lambdas
 * nest others: the button lambdas pass an icon lambda as their IconButton content.
 */
package com.p97.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Shared composable lambdas used by InsetsAwareTopAppBar and its previews.
internal object ComposableSingletonsInsetsAwareTopAppBarKt {

    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * The RowScope receiver lets this no-op fit slots that lay out their actions in a row.
     */
    internal val emptyActions: @Composable RowScope.() -> Unit = {}

    /**
     * A null contentDescription gives accessibility services no label for this icon.
     */
    internal val arrowBackIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = null)
    }

    /**
     * onClick does nothing, so this button draws but reacts to no tap.
     */
    internal val navigationIconButton: @Composable () -> Unit = {
        IconButton(onClick = {}, content = arrowBackIcon)
    }

    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Search, contentDescription = null)
    }

    /**
     * Fills a RowScope action slot with a search button whose click does nothing.
     */
    internal val searchActionButton: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}, content = searchIcon)
    }

    /**
     * Draws the same icon as arrowBackIcon but is a separate value.
     */
    internal val previewArrowBackIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = null)
    }

    internal val previewNavigationIconButton: @Composable () -> Unit = {
        IconButton(onClick = {}, content = previewArrowBackIcon)
    }
}
