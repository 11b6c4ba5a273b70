/*
 * Fragment whose Compose content wraps the subscription web composable in AppTheme, so the screen
 * picks up the app's theme.
 */
package com.p97.ui.subscriptions.screen.web

import androidx.compose.runtime.Composable

import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment

class SubscriptionWebFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            SubscriptionWebFragmentComposable()
        }
    }
}
