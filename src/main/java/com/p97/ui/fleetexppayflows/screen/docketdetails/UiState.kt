/*
 * Holds the docket shown on the details screen, null until loaded.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails

import com.p97.ui.fleetexppayflows.screen.docketdetails.models.DocketUIModel

data class UiState(
    val docket: DocketUIModel? = null
)
