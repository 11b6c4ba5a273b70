/*
 * Carries one subscription's display data, status and tax method, and makes it a Parcelable.
 * writeToParcel writes six fields in a fixed order, and CREATOR rebuilds the object through the
 * Parcel constructor, which reads them back in that order.
 */
package com.p97.subscriptions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Subscription(
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val status: SubscriptionStatus,
    val taxMethod: TaxMethod
) : Parcelable {
    /**
     * Reads in write order; only imageUrl may come back null, and the `!!` calls throw on any
     * other null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        SubscriptionStatus.valueOf(parcel.readString()!!),
        TaxMethod.valueOf(parcel.readString()!!),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // Enums travel by name, so valueOf throws on read if the name is no longer a constant.
        parcel.writeString(status.name)
        parcel.writeString(taxMethod.name)
    }

    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription = Subscription(parcel)

        override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
    }
}
