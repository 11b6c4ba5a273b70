/*
 * Carries one wallet payment entry as a Parcelable, so it can be written into an Android Parcel
 * and rebuilt from it. The writer and CREATOR must keep the same field order, because Parcel reads
 * are positional.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class WalletInfo(
        val cardType: String?,
        val lastFour: String?,
        val paymentSourceId: Int?,
        val paymentType: String?,
        val walletType: String?,
        val imageUrl: String?
): Parcelable {
	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cardType)
        writeString(lastFour)
        // presence flag followed by the value when set
        if (paymentSourceId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(paymentSourceId)
        }
        writeString(paymentType)
        writeString(walletType)
        writeString(imageUrl)
    }
	companion object CREATOR : Parcelable.Creator<WalletInfo> {
		override fun createFromParcel(parcel: Parcel): WalletInfo = with(parcel) {
			// Rebuilds the fields in write order. A leading 0 gives a null paymentSourceId with no
			// second read, and any other value means the next int is the id.
			WalletInfo(
                readString(),
                readString(),
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                readString()
            )
		}
		override fun newArray(size: Int): Array<WalletInfo?> = arrayOfNulls(size)
	}
}
