/*
 * Parcelable result of redeeming a promo code, where value falls back to 0.0 when absent.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemPromoCodeResponse(
    val pin: String?,
    val promotionName: String?,
    val value: Double = 0.0,
    val Message: String?
) : Parcelable
