@file:JvmName("RewardTransactionUIModelKt")

package com.p97.ui.loyalty.model

/**
 * Null or an inexact name such as "issuance" yields Unknown instead of throwing.
 */
fun String?.toEnum() = RewardTransactionType.entries.find { it.name == this } ?: RewardTransactionType.Unknown
