/*
 * Carries a short tier summary (duration, consumption counters and price) and turns it into a
 * Parcel and back. The enum is written by its constant name, and each nullable number is preceded
 * by an int presence flag. The Creator reads the fields in exactly the write order.
 * UserSubscription places this layout inside its own parcel by calling writeToParcel and CREATOR
 * directly, so changes here also shift that class's stream.
 */
package com.p97.subscriptions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TierShortOverview(
    val subscriptionId: Int,
    val durationUnit: DurationUnit,
    val durationUnitNumber: Int?,
    val consumptionLimit: Int?,
    val consumptionsLeft: Double?,
    val price: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subscriptionId)
        // The enum is stored by constant name; on reading, valueOf throws if the name matches no
        // DurationUnit constant.
        dest.writeString(durationUnit.name)
        // This uses the same flag scheme for each nullable field: 1 and then the value, or 0
        // alone. consumptionsLeft is written with writeDouble, while the other two use writeInt.
        durationUnitNumber?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        consumptionLimit?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        consumptionsLeft?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TierShortOverview> {
        override fun createFromParcel(parcel: Parcel): TierShortOverview {
            // The read order must mirror writeToParcel exactly. Reading a flag's payload with the
            // wrong type, or skipping a flag, would misalign every later read.
            return TierShortOverview(
                parcel.readInt(),
                DurationUnit.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TierShortOverview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TierShortOverview> = Creator()
    }
}
