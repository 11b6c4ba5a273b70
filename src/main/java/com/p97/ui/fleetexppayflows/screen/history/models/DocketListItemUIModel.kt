/*
 * Holds one docket row's display values for the history list; type defaults to DocketType.Other,
 * and amount, date and pan may be null.
 */
package com.p97.ui.fleetexppayflows.screen.history.models

import com.p97.fleet.domain.models.DocketType

data class DocketListItemUIModel (
    val docketId: String,
    val transactionId: String,
    val title: String,
    val type: DocketType = DocketType.Other,
    val status: String,
    val userPaymentSourceId: String,
    val priceAmount: String? = null,
    val date: String? = null,
    val pan: String? = null
)
