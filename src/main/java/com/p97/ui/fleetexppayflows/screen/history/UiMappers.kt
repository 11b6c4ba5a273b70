/*
 * Maps a domain docket to a list-row model, formatting its amount in the given currency and its
 * local date and time for display.
 */
package com.p97.ui.fleetexppayflows.screen.history

import com.p97.fleet.domain.models.Docket
import com.p97.ui.fleetexppayflows.screen.history.models.DocketListItemUIModel
import com.p97.ui.fleetexppayflows.utils.formatAmount
import com.p97.ui.fleetexppayflows.utils.formatDocketDate

fun Docket.toUI(currency: String) = DocketListItemUIModel(
    docketId = docketId,
    transactionId = appTransactionId,
    title = paymentFlow.name,
    status = status,
    userPaymentSourceId = userPaymentSourceId,
    priceAmount = formatAmount(currency, authLimit ?: 0f),
    date = formatDocketDate(dateTimeLocal, false),
    type = paymentFlow,
    pan = pan
)
