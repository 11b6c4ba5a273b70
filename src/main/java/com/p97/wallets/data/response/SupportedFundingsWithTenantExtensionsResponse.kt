/*
 * Holds a response's funding entries, its optional tenant extensions and its wallet groupings, and
 * copies them into and out of an Android Parcel. writeToParcel writes each list as a count
 * followed by its items, and writes the extensions as a 0 or 1 marker followed by the object. The
 * Parcel constructor reads the same fields back in exactly that order, so any change to one side
 * must be made on the other too.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SupportedFundingsWithTenantExtensionsResponse(
        val wallets: List<SupportedFunding> = emptyList(),
        val tenantExtensions: TenantExtensions?,
        val walletGrouping: List<WalletGrouping> = emptyList()
) : Parcelable {
    fun hasWallets(): Boolean {
        return !wallets.isNullOrEmpty()
    }

    /**
     * Returns true as soon as any entry's own hasWallets() returns true, and returns false for an
     * empty list.
     */
    fun hasSupportedWallets(): Boolean {
        wallets.forEach {
            if (it.hasWallets()) return true
        }
        return false
    }

    /**
     * Each list is read as a count, then createFromParcel is called that many times; for example,
     * a count of 2 consumes two SupportedFunding records.
     */
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { SupportedFunding.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else TenantExtensions.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { WalletGrouping.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wallets.size)
        wallets.forEach { it.writeToParcel(parcel, flags) }
        // The marker tells the reading constructor whether a TenantExtensions record follows.
        if (tenantExtensions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tenantExtensions.writeToParcel(parcel, flags)
        }
        parcel.writeInt(walletGrouping.size)
        walletGrouping.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportedFundingsWithTenantExtensionsResponse> {
        override fun createFromParcel(parcel: Parcel): SupportedFundingsWithTenantExtensionsResponse {
            return SupportedFundingsWithTenantExtensionsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SupportedFundingsWithTenantExtensionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
