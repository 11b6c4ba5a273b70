/*
 * Writes the group name and then the provider names, and reads them back in the same order.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A named group of funding providers, shown together when wallet grouping is enabled.
 */
data class WalletGrouping(
    val groupName: String?,
    val fundingProviderNames: List<String> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeStringList(fundingProviderNames)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WalletGrouping> {
        override fun createFromParcel(parcel: Parcel): WalletGrouping =
            WalletGrouping(parcel.readString(), parcel.createStringArrayList()!!)

        override fun newArray(size: Int): Array<WalletGrouping?> = arrayOfNulls(size)
    }
}
