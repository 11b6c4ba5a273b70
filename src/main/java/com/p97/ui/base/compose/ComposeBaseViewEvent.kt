package com.p97.ui.base.compose

/**
 * One-time events of ComposeBaseViewModel.baseEventFlow.
 */
sealed class ComposeBaseViewEvent {
    data class Error(val error: String) : ComposeBaseViewEvent()
}
