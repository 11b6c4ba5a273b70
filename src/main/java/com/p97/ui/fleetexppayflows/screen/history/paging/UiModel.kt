package com.p97.ui.fleetexppayflows.screen.history.paging

import com.p97.ui.fleetexppayflows.screen.history.models.DocketListItemUIModel
import java.time.YearMonth

// sealed model for the history list: month headers and docket rows
sealed class UiModel {
    data class Header(val ym: YearMonth, val label: String) : UiModel()
    /**
     * When neighbouring rows have different groupKey values, a Header is placed between them.
     */
    data class Row(
        val item: DocketListItemUIModel,
        val groupKey: YearMonth
    ) : UiModel()
}
