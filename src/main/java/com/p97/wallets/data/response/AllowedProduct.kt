/*
 * Parcelable product entry with category and product codes and names.
 */
package com.p97.wallets.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllowedProduct(

        val categoryCode: String,

        val categoryName: String,

        val code: String,

        val name: String,

        val displayName: String?) : Parcelable
