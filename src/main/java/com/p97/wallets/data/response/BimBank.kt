/*
 * Parcelable bank entry whose fields Moshi maps from the snake_case bank_name and bank_id JSON
 * keys.
 */
package com.p97.wallets.data.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BimBank(
        @Json(name = "bank_name")
        val bankName: String,
        @Json(name = "bank_id")
        val bankId: Long) : Parcelable
