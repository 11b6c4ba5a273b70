/*
 * Program id and SecurityData; @Parcelize generates the Parcelable code from these properties.
 */
package com.p97.loyalty.data.network.request.pdi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterLoyaltyRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
) : Parcelable
