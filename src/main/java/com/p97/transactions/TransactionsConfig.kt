package com.p97.transactions

import org.koin.core.component.KoinComponent

/**
 * tenantId is required; both display flags default to shown.
 */
data class TransactionsConfig(
    val tenantId: String,
    val showFuelPrices: Boolean = true,
    val showPaperReceipt: Boolean = true,
) : KoinComponent {

}
