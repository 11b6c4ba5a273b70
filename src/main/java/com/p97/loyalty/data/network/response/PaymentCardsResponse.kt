/*
 * Parcelable cardholder name and surname plus cards; consumerCards becomes an empty list when
 * omitted.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCardsResponse(
    val name: String?,
    val surName: String?,
    val consumerCards: List<ConsumerCard> = emptyList()
) : Parcelable
