/*
 * Holds the immutable title and URL that the web screen renders.
 */
package com.p97.ui.subscriptions.screen.web

data class SubscriptionWebViewState(
    val title: String,
    val url: String,
)
