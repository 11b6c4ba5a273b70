/*
 * Holds one subscription tier's pricing, description and links, and turns it into an Android
 * Parcel and back. writeToParcel writes the fields in a fixed order, and each nullable Double is
 * preceded by an int flag. The nested Creator reads the fields back in that same order, so adding,
 * removing or reordering a field means changing both sides together. Android looks up the CREATOR
 * companion field to rebuild instances.
 */
package com.p97.subscriptions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TierDetails(
    val id: String,
    val name: String,
    val price: Double,
    val firstPrice: Double?,
    val taxRate: Double?,
    val description: String,
    val tierId: Int,
    val faqUrl: String?,
    val tosUrl: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeDouble(price)
        // When the value is present, flag 1 is written and then the value; when it is null, flag 0
        // is written alone. For example, firstPrice 4.99 writes 1 and 4.99, while null writes only
        // 0.
        firstPrice?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        taxRate?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(description)
        dest.writeInt(tierId)
        // writeString accepts null, so the nullable URLs need no presence flag.
        dest.writeString(faqUrl)
        dest.writeString(tosUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TierDetails> {
        override fun createFromParcel(parcel: Parcel): TierDetails {
            // Arguments are read in write order, and each flag read decides whether a Double
            // follows. The !! throws if a required String comes back null.
            return TierDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TierDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TierDetails> = Creator()
    }
}
