/*
 * Groups loyalty card and program details; every field is nullable and defaults to null, so
 * callers set only what they have.
 */
package com.p97.payments.network.requests.postpay.pay

data class LoyaltyInfo(
    val panType: String? = null,
    val pan: String? = null,
    val programId: String? = null,
    val programName: String? = null,
    val redemptionValue: String? = null,
    val rewards: List<String>? = null,
    val processAboveSite: Boolean? = null
)
