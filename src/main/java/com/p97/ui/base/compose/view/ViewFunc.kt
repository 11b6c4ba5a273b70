/*
 * Compose building blocks for settings-style screens: a 1dp divider with per-side or uniform
 * padding, an image loaded from a URL with a drawable fallback, and title/description blocks laid
 * out as a column or as a single row. The column and row composables call DividerP97 to separate
 * entries. The string-resource row overload resolves its title through localizedString and then
 * delegates to the String overload, so both share one layout. The preview functions render sample
 * data for the IDE.
 */
package com.p97.ui.base.compose.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing

/**
 * Padding insets the 1dp line rather than thickening it, and every side defaults to zero.
 */
@Composable
fun DividerP97(start: Dp = 0.dp, end: Dp = 0.dp, top: Dp = 0.dp, bottom: Dp = 0.dp) {
    Divider(
        modifier = Modifier.padding(start = start, top = top, end = end, bottom = bottom),
        thickness = 1.dp,
    )
}

@Composable
fun DividerP97(padding: Dp = 0.dp) {
    // The same value is passed positionally as start, end, top and bottom, so padding = 8.dp
    // insets the line by 8dp on every side.
    DividerP97(padding, padding, padding, padding)
}

@Composable
fun LoadImageFromUrl(modifier: Modifier, url: String?, @DrawableRes errorResId: Int = R.drawable.ic_empty_card) {
    // ImageRequest.Builder needs a Context, which is read from the composition here.
    val context = LocalContext.current
    // One drawable serves both as the placeholder while loading and as the error image when the
    // request fails, and ContentScale.Fit scales the whole image to fit inside the bounds.
    AsyncImage(
        model = ImageRequest
            .Builder(context)
            .data(url)
            .crossfade(true)
            .error(errorResId)
            .build(),
        contentDescription = "",
        modifier,
        placeholder = painterResource(errorResId),
        contentScale = ContentScale.Fit
    )
}

/**
 * The title and a divider are always drawn; the description and its second divider are drawn only
 * when the description holds text.
 */
@Composable
fun CategoryTitleDescriptionWithPadding(
    modifier: Modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.small),
    title: String,
    description: String? = null,
    descriptionModifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = MaterialTheme.spacing.medium)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSecondary,
            style = MaterialTheme.typography.labelSmall
        )
        DividerP97()
        // Null and "" are treated alike, and the check smart-casts description to String inside
        // the block.
        if (!description.isNullOrEmpty()) {
            Text(
                text = description,
                modifier = descriptionModifier,
                style = MaterialTheme.typography.titleMedium,
            )
            DividerP97()
        }
    }
}

/**
 * The caller's modifier goes on the title, not the Row, so the Row always fills the width and the
 * divider is drawn below it as a sibling in the parent layout.
 */
@Composable
fun RowTitleDescriptionCaptionWithPadding(
    modifier: Modifier = Modifier.padding(
        top = MaterialTheme.spacing.medium,
        end = MaterialTheme.spacing.small,
        bottom = MaterialTheme.spacing.medium
    ),
    title: String,
    description: String,
    descriptionModifier: Modifier = Modifier.padding(end = MaterialTheme.spacing.medium).wrapContentWidth()
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight 1f the title takes the width left after the description and is cut to one
        // ellipsized line, while the description keeps its content width for up to two lines.
        Text(
            text = title,
            modifier = modifier.weight(weight = 1f),
            style = MaterialTheme.typography.titleMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Text(
            text = description,
            modifier = descriptionModifier,
            style = MaterialTheme.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
    DividerP97()
}

/**
 * This overload's default end padding is medium rather than small, and it always passes its own
 * modifier to the String overload, so that overload's default is never used from here.
 */
@Composable
fun RowTitleDescriptionCaptionWithPadding(
    modifier: Modifier = Modifier.padding(
        top = MaterialTheme.spacing.medium,
        end = MaterialTheme.spacing.medium,
        bottom = MaterialTheme.spacing.medium
    ),
    @StringRes title: Int,
    description: String,
    descriptionModifier: Modifier = Modifier.padding(end = MaterialTheme.spacing.medium).wrapContentWidth()
) {
    RowTitleDescriptionCaptionWithPadding(
        modifier,
        title = localizedString(title),
        description, descriptionModifier
    )
}

/**
 * Shows a title with a short description in the column layout.
 */
@Preview(showBackground = true, name = "CategoryTitleDescriptionWithPadding")
@Composable
private fun CategoryTitleDescriptionWithPaddingPreview() {
    Surface {
        CategoryTitleDescriptionWithPadding(
            title = "Apps Version",
            description = "0.1.0.0 (1002)",
        )
    }
}

/**
 * Uses a long description to show how the title and description share the row's width.
 */
@Preview(showBackground = true, name = "RowTitleDescriptionCaptionWithPadding LongTitle")
@Composable
private fun RowTitleDescriptionCaptionWithPaddingLongTitlePreview() {
    Surface {
        RowTitleDescriptionCaptionWithPadding(
            title = "App Name",
            description = "Fuel App Mobile - Development Version",
        )
    }
}
