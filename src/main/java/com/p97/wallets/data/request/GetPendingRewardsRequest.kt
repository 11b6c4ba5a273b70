/*
 * Pending rewards request; the loyalty program id defaults to null.
 */
package com.p97.wallets.data.request

data class GetPendingRewardsRequest(val loyaltyProgramId: String? = null)
