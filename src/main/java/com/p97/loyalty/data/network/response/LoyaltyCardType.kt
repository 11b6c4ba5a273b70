/*
 * One loyalty card type: its program, display name, pattern, the card number kinds it accepts, and
 * a weight. It is written to and read from a Parcel by hand, so createFromParcel must read the
 * fields in exactly the order that writeToParcel writes them.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCardType(
    val loyaltyProgramId: String,
    val displayName: String? = null,
    val pattern: String,
    val instrumentInfo: List<InstrumentInfoType>,
    val providerId: String? = null,
    var patternWeight: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loyaltyProgramId)
        dest.writeString(displayName)
        dest.writeString(pattern)
        dest.writeInt(instrumentInfo.size)
        // The list is written as its size followed by each entry in order, so the reader knows how
        // many to read back; for example, two entries write 2, then each entry's pattern and
        // length.
        instrumentInfo.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(providerId)
        dest.writeInt(patternWeight)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCardType> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCardType {
            return LoyaltyCardType(
                loyaltyProgramId = parcel.readString()!!,
                displayName = parcel.readString(),
                pattern = parcel.readString()!!,
                instrumentInfo = mutableListOf<InstrumentInfoType>().apply {
                    repeat(parcel.readInt()) {
                        add(InstrumentInfoType.CREATOR.createFromParcel(parcel))
                    }
                },
                providerId = parcel.readString(),
                patternWeight = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoyaltyCardType?> = arrayOfNulls(size)
    }
}
