/*
 * Lists the reward transaction kinds, with Unknown as the fallback for unmatched names.
 */
package com.p97.ui.loyalty.model

enum class RewardTransactionType {
    Issuance,
    Adjustment,
    Redemption,
    Unknown,
}
