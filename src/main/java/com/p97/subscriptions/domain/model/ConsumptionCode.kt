/*
 * Wraps a single code number, which may be null.
 */
package com.p97.subscriptions.domain.model

data class ConsumptionCode(
    val codeNumber: String?
)
