/*
 * Makes the linked loyalty card Parcelable by hand. writeToParcel writes the eleven properties in
 * constructor order, and CREATOR reads them back by position, so the two sequences must stay
 * aligned. isActive travels as an int, and balance travels as a boxed value so that a null balance
 * survives.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A loyalty card linked to the user (v5/loyalty/instruments): the program it belongs to and the
 * texts that the lists and card screens show.
 */
data class LoyaltyCard(
    val loyaltyCardId: String? = null,
    var mainDisplayText: String? = null,
    var secondaryDisplayText: String? = null,
    var isActive: Boolean = false,
    val loyaltyProgramId: String? = null,
    var barCode: String? = null,
    val loyaltyProgramName: String? = null,
    val loyaltyProgramType: String? = null,
    val imageUrl: String? = null,
    var username: String? = null,
    var balance: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyCardId)
        parcel.writeString(mainDisplayText)
        parcel.writeString(secondaryDisplayText)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(loyaltyProgramId)
        parcel.writeString(barCode)
        parcel.writeString(loyaltyProgramName)
        parcel.writeString(loyaltyProgramType)
        parcel.writeString(imageUrl)
        parcel.writeString(username)
        // writeValue records a type tag before the value, so a null balance is kept and read back
        // as null rather than zero.
        parcel.writeValue(balance)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoyaltyCard> {
        /**
         * readValue with a class loader returns the boxed Long or null, and the cast to Long?
         * accepts both.
         */
        override fun createFromParcel(parcel: Parcel): LoyaltyCard = LoyaltyCard(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?
        )

        override fun newArray(size: Int): Array<LoyaltyCard?> = arrayOfNulls(size)
    }
}
