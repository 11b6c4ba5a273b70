package com.p97.ui.base.compose

/**
 * The loading and error state that every Compose screen shows (ComposeBaseViewModel.baseState).
 */
data class ComposeBaseViewState(
    val isLoading: Boolean = false,
    val error: String? = null
)
