/*
 * Parcelable pairing of a loyalty transaction id with its reward prompts, both nullable.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyPromptResponse(
    val loyaltyTransactionId: String?,
    val rewardPrompts: List<RewardPrompt>?
) : Parcelable
