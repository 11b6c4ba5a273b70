/*
 * Parcelable reward entry whose fields all default to null, so Reward() is a valid empty instance.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reward(
    val issuanceType: String? = null,
    val earned: Float? = null,
    val offers: List<RewardOffer>? = null,
    val expirationDate: String? = null,
    val type: RewardsTransactionType? = null
) : Parcelable
