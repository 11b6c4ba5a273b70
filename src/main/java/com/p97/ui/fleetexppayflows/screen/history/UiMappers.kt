package com.p97.ui.fleetexppayflows.screen.history

import com.p97.fleet.domain.models.Docket
import com.p97.ui.fleetexppayflows.screen.history.models.DocketListItemUIModel
import com.p97.ui.fleetexppayflows.utils.formatAmount
import com.p97.ui.fleetexppayflows.utils.formatDocketDate

/**
 * A null authLimit is shown as a zero amount in the given currency rather than left blank.
 */
fun Docket.toUI(currency: String) = DocketListItemUIModel(
    id = docketId,
    appTransactionId = appTransactionId,
    paymentFlowName = paymentFlow.name,
    status = status,
    paymentSourceId = userPaymentSourceId,
    authLimit = formatAmount(currency, authLimit ?: 0f),
    date = formatDocketDate(dateTimeLocal, false),
    docketType = paymentFlow,
    pan = pan
)
