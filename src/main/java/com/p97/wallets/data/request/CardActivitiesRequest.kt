/*
 * Request body identifying one payment source by its integer id.
 */
package com.p97.wallets.data.request

data class CardActivitiesRequest(
    val userPaymentSourceId: Int
)
