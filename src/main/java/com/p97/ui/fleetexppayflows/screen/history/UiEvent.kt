/*
 * Defines the user events the history screen sends, and pull-to-refresh is the only one.
 */
package com.p97.ui.fleetexppayflows.screen.history

sealed class UiEvent {
    object OnPullToRefresh : UiEvent()
}
