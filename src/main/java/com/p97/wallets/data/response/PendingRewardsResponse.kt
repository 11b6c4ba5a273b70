/*
 * Pending rewards amount, a Double that defaults to 0.0.
 */
package com.p97.wallets.data.response

data class PendingRewardsResponse(val pendingRewards: Double = 0.0)
