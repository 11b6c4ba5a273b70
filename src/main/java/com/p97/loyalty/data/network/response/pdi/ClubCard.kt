/*
 * Describes a club card whose five fields are all required and non-null.
 */
package com.p97.loyalty.data.network.response.pdi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubCard(
    val clubId: String,
    val clubExternalId: Long,
    val name: String,
    val promoText: String,
    val imageUrl: String) : Parcelable
