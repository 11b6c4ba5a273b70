/*
 * Holds the history screen's state: the mapped docket rows and a pull-to-refresh flag, which
 * default to empty and false.
 */
package com.p97.ui.fleetexppayflows.screen.history

import com.p97.ui.fleetexppayflows.screen.history.models.DocketListItemUIModel

data class UiState(
    val dockets: List<DocketListItemUIModel> = emptyList(),
    val isPullToRefreshing: Boolean = false
)
