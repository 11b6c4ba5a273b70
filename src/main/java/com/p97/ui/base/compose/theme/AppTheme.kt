/*
 * Defines the app's spacing values and hands them, together with a P97ViewSize, to the composables
 * inside AppTheme through composition locals. The spacing and viewSize extensions on both the
 * Material 3 and the Material MaterialTheme objects read the same locals, so screens built on
 * either library see one set of values. AppTheme picks the colour scheme and wraps the content in
 * the Material 3 theme.
 */
package com.p97.ui.base.compose.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's spaces between views, read as MaterialTheme.spacing.
 */
data class P97Spacing(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val extraMedium: Dp = 24.dp,
    val largeSpace: Dp = 32.dp,
    val xxLarge: Dp = 48.dp,
)

/**
 * The lambda gives the value used when no AppTheme is above the caller. Because the local is
 * static, reads are not tracked, and providing a new value recomposes all content below it.
 */
private val LocalSpacing = staticCompositionLocalOf { P97Spacing() }
private val LocalViewSize = staticCompositionLocalOf { P97ViewSize() }

val MaterialTheme.spacing: P97Spacing
    @Composable @ReadOnlyComposable get() = LocalSpacing.current

val androidx.compose.material.MaterialTheme.spacing: P97Spacing
    @Composable @ReadOnlyComposable get() = LocalSpacing.current

val MaterialTheme.viewSize: P97ViewSize
    @Composable @ReadOnlyComposable get() = LocalViewSize.current

val androidx.compose.material.MaterialTheme.viewSize: P97ViewSize
    @Composable @ReadOnlyComposable get() = LocalViewSize.current

/**
 * The Material 3 theme of the Compose screens, in the device's dynamic colours where it has them
 * (Android 12 and later) unless useDeviceDynamicColor is false.
 */
@Composable
fun AppTheme(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    useDeviceDynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // VERSION_CODES.S is API 31; below it the static schemes are used even when
        // useDeviceDynamicColor is true.
        useDeviceDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (isDarkMode) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        isDarkMode -> darkColorScheme()
        else -> lightColorScheme()
    }
    // These fresh instances hold the same default values as the fallbacks above.
    CompositionLocalProvider(LocalSpacing provides P97Spacing(), LocalViewSize provides P97ViewSize()) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
