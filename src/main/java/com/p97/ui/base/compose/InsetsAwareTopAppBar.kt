/*
 * Wraps the Material top app bar. The title is a plain string shown in a Text, the other
 * parameters pass through unchanged, and the elevation is fixed at the default top app bar
 * elevation. contentColor defaults to what contentColorFor gives for backgroundColor, so a theme
 * background gets its paired content colour unless contentColor is given.
 */
package com.p97.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A top app bar that keeps its content below the status bar when the screen is drawn edge to edge.
 */
@Composable
fun InsetsAwareTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = ComposableSingletonsInsetsAwareTopAppBarKt.emptyContent,
    actions: @Composable RowScope.() -> Unit = ComposableSingletonsInsetsAwareTopAppBarKt.emptyActions,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
) {
    // Passing the status bar insets pads the bar's content by the status bar height.
    TopAppBar(
        title = { Text(text = title) },
        windowInsets = WindowInsets.statusBars,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = AppBarDefaults.TopAppBarElevation
    )
}
