/*
 * Holds one consumption by a subscriber under a named tier; the site address may be null.
 */
package com.p97.subscriptions.domain.model

data class Consumption(
    val id: String,
    val subscriberId: String,
    val tierName: String,
    val status: ConsumptionStatus,
    val createdOn: String,
    val code: String,
    val siteAddress: String?,
)
