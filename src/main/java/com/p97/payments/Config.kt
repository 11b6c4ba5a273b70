package com.p97.payments

/**
 * Settings of the payments module: the tenant the payment sheets name as merchant, and the app
 * title they show.
 */
data class Config(
    val tenantId: String,
    val appTitle: String,
)
