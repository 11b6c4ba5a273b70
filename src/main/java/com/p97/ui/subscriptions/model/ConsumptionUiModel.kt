/*
 * Display model for one consumption record, with preformatted date and status label.
 */
package com.p97.ui.subscriptions.model

data class ConsumptionUiModel(
    val id: String,
    val tierName: String,
    val code: String?,
    val createdOnFormatted: String?,
    val statusLabel: String,
    val siteAddress: String?
)
