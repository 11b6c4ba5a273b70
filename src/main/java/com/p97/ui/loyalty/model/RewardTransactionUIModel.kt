package com.p97.ui.loyalty.model

import java.util.Date

/**
 * transactionType defaults to Unknown but stays nullable, so an explicit null is still accepted.
 */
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
