/*
 * Describes one tier of a subscription, with its duration, optional limits, details and benefits,
 * and makes it a Parcelable. writeToParcel and the Parcel constructor must keep one field order.
 * Nullable numbers travel behind a presence flag, and the benefit list travels behind its size.
 */
package com.p97.subscriptions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Tier(
    val id: Int,
    val subscriptionId: Int,
    val durationUnit: DurationUnit,
    val durationUnitNumber: Int?,
    val consumptionLimit: Int?,
    val consumptionsLeft: Double?,
    val details: TierDetails,
    val benefits: List<Benefit>
) : Parcelable {
    /**
     * Each read must mirror writeToParcel exactly; one mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        DurationUnit.valueOf(parcel.readString()!!),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        TierDetails.CREATOR.createFromParcel(parcel),
        ArrayList<Benefit>().apply {
            // The count written before the benefits decides how many to rebuild; for example, 2
            // reads two Benefit entries.
            repeat(parcel.readInt()) {
                add(Benefit.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(subscriptionId)
        parcel.writeString(durationUnit.name)
        // A present value is written as 1 then the value, and a null one as a lone 0. A stored 0
        // therefore still round-trips, because the flag is 1.
        durationUnitNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        consumptionLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        consumptionsLeft?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // Details and benefits are written inline into this Parcel, so the constructor reads them
        // at this same point.
        details.writeToParcel(parcel, flags)
        parcel.writeInt(benefits.size)
        benefits.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Tier> {
        override fun createFromParcel(parcel: Parcel): Tier = Tier(parcel)

        override fun newArray(size: Int): Array<Tier?> = arrayOfNulls(size)
    }
}
