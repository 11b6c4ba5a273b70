/*
 * Holds two composable lambdas that fill header rows in a lazy list: one labels the active
 * subscriptions and the other the available ones. Each is a `LazyItemScope` extension, so it can
 * be passed directly as `item { }` content. Both use the same padding, label style and secondary
 * text colour, and differ only in their string resource. As object properties, each lambda is
 * created once and reused, not rebuilt on every composition.
 */
package com.p97.ui.subscriptions.screen.overview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.localizedString
import com.p97.ui.subscriptions.R

// Section header item contents used by the subscriptions overview list.
@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsSubscriptionsOverviewTabKt {
    /**
     * 16dp above and 12dp below keep the header apart from the section before it and from its
     * first card.
     */
    internal val activeSubscriptionsHeader: @Composable LazyItemScope.() -> Unit = { // <-- 'item { }' content
        Text(
            localizedString(R.string.pzv5_active_subscriptions),
            modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
            style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
            color = colorResource(R.color.color_text_secondary),
        )
    }

    /**
     * Mirrors `activeSubscriptionsHeader`, so change the styling of both together to keep the two
     * sections consistent.
     */
    internal val availableSubscriptionsHeader: @Composable LazyItemScope.() -> Unit = { // <-- 'item { }' content
        Text(
            localizedString(R.string.pzv5_available_subscriptions),
            modifier =
                Modifier.padding(
                    top = 16.dp,
                    bottom = 12.dp,
                ),
            style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
            color = colorResource(R.color.color_text_secondary),
        )
    }
}
