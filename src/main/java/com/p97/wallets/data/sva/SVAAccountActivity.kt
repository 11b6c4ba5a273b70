/*
 * One account activity entry: an action name, its date and an optional amount.
 */
package com.p97.wallets.data.sva

import java.util.Date

data class SVAAccountActivity(
    val name: String,
    val date: Date,
    val value: Double?
)
