/*
 * Holds Compose content as lambdas stored in fields of a single object. Each lambda is created
 * once, when the object is first loaded, so the same instance can be passed to any slot that needs
 * it. The pieces are a back arrow icon, a description card row, three button labels and two
 * preview renderings of ZiplineConnectAccountScreen. All visible text comes from localized string
 * resources.
 */
package com.p97.walletui.zipline.ziplineconnectaccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.p97.i18n.utils.localized
import com.p97.walletui.R

internal object ComposableSingletons {
    /**
     * The content description is localized so that screen readers announce the back action in the
     * user's language.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = localized(R.string.pzv5_btn_back)
        )
    }
    /**
     * The ColumnScope receiver means this can only be invoked inside a Column's content, such as a
     * card body. It lays out an icon badge and two lines of text side by side.
     */
    internal val descriptionCardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge takes the theme's primary color with 12.dp rounded corners. The 8.dp
            // padding on the image inside gives the badge its margin around the icon.
            Box(
                modifier = Modifier.background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(12.dp)
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The null content description marks the icon as decorative. Tinting it with
                // onPrimary keeps it readable against the primary background of the badge.
                Image(
                    painter = painterResource(id = R.drawable.ic_local_gas_station),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
                )
            }

            // The 16.dp start padding separates the text block from the badge.
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = localized(R.string.pzv5_zipline_description1),
                    style = MaterialTheme.typography.bodyLarge,
                )

                // The smaller style and the 4.dp top gap set this line apart as secondary text
                // under the first.
                Text(
                    text = localized(R.string.pzv5_zipline_description2),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }

    /**
     * Button labels take a RowScope receiver, which matches the row content slot that Material
     * buttons expose.
     */
    internal val loginButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = localized(R.string.pzv5_zipline_login_button_title),
        )
    }

    internal val enrollButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = localized(R.string.pzv5_zipline_enroll_button_title),
        )
    }

    /**
     * Unlike the other two labels, this one centers its text, which matters when the title wraps
     * onto more than one line.
     */
    internal val verifyButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = localized(R.string.pzv5_zipline_verify_button_title),
            textAlign = TextAlign.Center
        )
    }

    // Screen content with no-op callbacks
    internal val lightPreviewContent: @Composable () -> Unit = {
        ZiplineConnectAccountScreen(
            {},
            {},
            {},
            {}
        )
    }

    // Screen content with no-op callbacks
    internal val darkPreviewContent: @Composable () -> Unit = {
        ZiplineConnectAccountScreen(
            {},
            {},
            {},
            {}
        )
    }
}
