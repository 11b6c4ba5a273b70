/*
 * Holds reusable composable lambdas for the fleet prompts screen: a back-arrow icon button, the
 * localized submit label and a 16 dp list gap. Because they are stored as values in an object,
 * every caller passes the same lambda instances as slot content.
 */
package com.p97.ui.fleet.prompts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.localizedString

internal object FleetPromptsScreenComposables {

    val backButton: @Composable () -> Unit = {
        IconButton(onClick = { }) {
            backArrowIcon()
        }
    }

    /**
     * A null contentDescription marks the arrow as decorative, and its tint follows the theme's
     * onSurface color.
     */
    val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back_arrow),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * The RowScope receiver matches the content slot of Material buttons, so it can be passed
     * there directly.
     */
    val submitButtonLabel: @Composable (RowScope.() -> Unit) = {
        Text(localizedString(R.string.pzv5_fleet_prompts_submit_btn))
    }

    /**
     * The LazyItemScope receiver lets it serve as the content of a lazy list item.
     */
    val listSpacer: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(16.dp)) }
}
