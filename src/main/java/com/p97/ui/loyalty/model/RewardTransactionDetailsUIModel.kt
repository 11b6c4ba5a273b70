/*
 * Holds preformatted text for one reward transaction's details. Every field has a default, so an
 * instance can be built from partial data, with text fields empty and amounts null.
 */
package com.p97.ui.loyalty.model

import java.util.Date

data class RewardTransactionDetailsUIModel(
    val date: Date? = null,
    val formattedDate: String = "",
    val topAmount: String? = null,
    val storeName: String = "",
    val storeAddress: String = "",
    val referenceId: String = "",
    val amountSpent: String? = null,
    val rewardsIssued: String? = null,
    val rewardsEarned: String? = null,
    val amountEarned: String? = null,
    val fuelSavings: String? = null,
    val fuelSavingsAggregateEnabled: Boolean = false
)
