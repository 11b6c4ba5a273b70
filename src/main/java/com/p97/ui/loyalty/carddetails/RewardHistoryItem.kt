/*
 * Holds one reward history row; transactionType defaults to Unknown when not given.
 */
package com.p97.ui.loyalty.carddetails

data class RewardHistoryItem(
    val referenceId: Long,
    val message:String,
    val date: String,
    val amount:String,
    val transactionType :TransactionType = TransactionType.Unknown
)
