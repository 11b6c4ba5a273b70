/*
 * Lists the kinds of reward transaction; Unknown covers names that match no other kind.
 */
package com.p97.ui.loyalty.carddetails

enum class TransactionType {
    Issuance,
    Adjustment,
    Redemption,
    Unknown
}
