/*
 * Holds one activity row: its date, its action text and its amount.
 */
package com.p97.wallets.data.response

import java.util.Date

data class SvaGiftCardActivityEntry(
        val activityDate: Date,
        val action: String,
        val amount: Float
)
