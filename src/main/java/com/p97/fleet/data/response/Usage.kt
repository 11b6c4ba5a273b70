/*
 * Holds one usage entry: its limit kind and usage type, plus optional limit, current and remaining
 * amounts.
 */
package com.p97.fleet.data.response

data class Usage (
    val limitType: LimitType?,
    val usageType: UsageType?,
    val limit: Double? = null,
    val current: Double? = null,
    val remaining: Double? = null
)
