/*
 * Referral progress for a user: code, display text and image, qualification targets against
 * completed counts, and discount totals. Every field defaults to null, so a response that lacks
 * any key still constructs.
 */
package com.p97.referral.data.network.response

data class ReferAFriendProgressResponse(
        val referralCode: String? = null,
        val imageUrl: String? = null,
        val headLine: String? = null,
        val description: String? = null,
        val transactionsQualification: Int? = null,
        val transactionsCompleted: Int? = null,
        val purchasesQualification: Int? = null,
        val purchasesCompleted: Int? = null,
        val isReferrer: Boolean? = null,
        val discountsEarned: Int? = null,
        val discountsLimit: Int? = null,
        val redeemedDiscounts: Int? = null,
        val discountAmount: Double? = null
)
