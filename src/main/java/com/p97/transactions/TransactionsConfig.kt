package com.p97.transactions

import org.koin.core.component.KoinComponent

/**
 * identifier is required; both display flags default to shown.
 */
data class TransactionsConfig(
    val identifier: String,
    val enableRemoteLogging: Boolean = false,
    val isMapsEnabled: Boolean = false,
    val showFuelPrices: Boolean = true,
    val showPaperReceipt: Boolean = true,
) : KoinComponent {

}
