/*
 * Describes one reward transaction entry mostly as display strings, and adds a String extension
 * that maps raw type names onto RewardTransactionType.
 */
@file:JvmName("RewardTransactionUIModelKt")

package com.p97.ui.loyalty.model

import java.util.Date

data class RewardTransactionUIModel(
    val id: String,
    val operationType: String,
    val transactionDate: String,
    val transactionType: RewardTransactionType? = RewardTransactionType.Unknown,
    val amount: String?,
    val groupDate: Date?,
    val groupDateLabel: String?,
    val amountEarned: String?,
    val fuelSavings: String?,
    val cardId: String,
    val fuelSavingsAggregateEnabled: Boolean
)

/**
 * Matching is exact and case-sensitive, so null or "issuance" yields Unknown.
 */
fun String?.toEnum() = RewardTransactionType.entries.find { it.name == this } ?: RewardTransactionType.Unknown
