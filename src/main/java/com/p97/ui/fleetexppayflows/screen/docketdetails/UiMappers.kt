/*
 * Maps a domain Docket to the screen's UI model, formatting the authorization limit in the given
 * currency and the local date for display.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails

import com.p97.fleet.domain.models.Docket
import com.p97.ui.fleetexppayflows.screen.docketdetails.models.DocketUIModel
import com.p97.ui.fleetexppayflows.utils.formatAmount
import com.p97.ui.fleetexppayflows.utils.formatDocketDate

/**
 * A null authLimit is formatted as zero, and null prompts become an empty list.
 */
internal fun Docket.toUI(currency: String) = DocketUIModel(
    docketId = docketId,
    transactionId = appTransactionId,
    title = paymentFlow.name,
    type = paymentFlow,
    status = status,
    priceAmount = formatAmount(currency, authLimit ?: 0f),
    date = formatDocketDate(dateTimeLocal),
    pan = pan,
    productName = productName,
    prompts = prompts ?: emptyList(),
    receiptImageIds = receiptImageIds,
    otherImageIds = otherImageIds,
)
