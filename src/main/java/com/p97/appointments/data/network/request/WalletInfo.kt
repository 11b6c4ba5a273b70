/*
 * Wallet part of a pay request: a funding payload plus the name of the funding provider. For JSON,
 * Moshi uses the capitalised names given in @Json. In a parcel, the payload's fields are written
 * inline, followed by the provider name.
 */
package com.p97.appointments.data.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class WalletInfo(
    @param:Json(name = "FundingPayload") val fundingPayload: FundingPayload,
    @param:Json(name = "FundingProviderName") val fundingProviderName: String
) : Parcelable {

    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletInfo> = object : Parcelable.Creator<WalletInfo> {
            override fun createFromParcel(parcel: Parcel): WalletInfo {
                val fundingPayload = FundingPayload.CREATOR.createFromParcel(parcel)
                // The provider name is non-null, so a parcel holding a null string here throws at
                // the !! instead of building the object.
                val fundingProviderName = parcel.readString()!!
                return WalletInfo(fundingPayload, fundingProviderName)
            }

            override fun newArray(size: Int): Array<WalletInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The payload is written inline, without a presence flag, because it is non-null;
        // createFromParcel reads it first through FundingPayload.CREATOR.
        fundingPayload.writeToParcel(dest, flags)
        dest.writeString(fundingProviderName)
    }
}
