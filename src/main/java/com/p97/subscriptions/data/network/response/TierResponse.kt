/*
 * Holds one tier decoded by Moshi from the JSON names in the @Json annotations, and can be written
 * to and rebuilt from an Android Parcel. writeToParcel and the CREATOR's createFromParcel work as
 * a pair: the reader takes values back in exactly the order the writer puts them in, so any field
 * that is added or moved must change in both. Each nullable field is written as a 1 or 0 presence
 * int, followed by its value only when present. Enums travel as their constant names.
 */
package com.p97.subscriptions.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class TierResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "isSinglePurchase") val isSinglePurchase: Boolean,
    @Json(name = "generalConsumptionLimit") val generalConsumptionLimit: Int,
    @Json(name = "durationUnit") val durationUnit: DurationUnitResponse,
    @Json(name = "durationUnitNumber") val durationUnitNumber: Int?,
    @Json(name = "consumptionLimitPerPeriod") val consumptionLimitPerPeriod: Int?,
    @Json(name = "consumptionLimitPeriodUnit") val consumptionLimitPeriodUnit: DurationUnitResponse?,
    @Json(name = "consumptionLimitPeriodUnitNumber") val consumptionLimitPeriodUnitNumber: Int?,
    @Json(name = "subscriptionId") val subscriptionId: Int,
    @Json(name = "details") val details: TierDetailsResponse,
    @Json(name = "benefits") val benefits: List<BenefitResponse>?,
    @Json(name = "consumptionsLeft") val consumptionsLeft: Double?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TierResponse> = object : Parcelable.Creator<TierResponse> {
            override fun createFromParcel(parcel: Parcel): TierResponse {
                // Named arguments are evaluated in the order written, so each read here consumes
                // the parcel in the same sequence writeToParcel used. For example, a null
                // durationUnitNumber was written as a lone 0, so only that flag is read and the
                // next int goes to consumptionLimitPerPeriod's flag.
                return TierResponse(
                    id = parcel.readInt(),
                    isSinglePurchase = parcel.readInt() != 0,
                    generalConsumptionLimit = parcel.readInt(),
                    durationUnit = DurationUnitResponse.valueOf(parcel.readString()!!),
                    durationUnitNumber = if (parcel.readInt() != 0) parcel.readInt() else null,
                    consumptionLimitPerPeriod = if (parcel.readInt() != 0) parcel.readInt() else null,
                    consumptionLimitPeriodUnit = if (parcel.readInt() != 0) DurationUnitResponse.valueOf(
                        parcel.readString()!!
                    ) else null,
                    consumptionLimitPeriodUnitNumber = if (parcel.readInt() != 0) parcel.readInt() else null,
                    subscriptionId = parcel.readInt(),
                    details = parcelableCreator<TierDetailsResponse>().createFromParcel(parcel),
                    benefits = if (parcel.readInt() != 0) ArrayList<BenefitResponse>().apply {
                        // The count written before the elements sets how many benefits are read; a
                        // count of 0 gives an empty list, which differs from the null case.
                        repeat(parcel.readInt()) {
                            add(BenefitResponse.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    consumptionsLeft = if (parcel.readInt() != 0) parcel.readDouble() else null,
                )
            }

            override fun newArray(size: Int): Array<TierResponse?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (isSinglePurchase) 1 else 0)
        parcel.writeInt(generalConsumptionLimit)
        // Stored as the constant's name; on reading, readString()!! throws on a missing string and
        // valueOf throws if the name matches no DurationUnitResponse constant.
        parcel.writeString(durationUnit.name)
        if (durationUnitNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(durationUnitNumber)
        }
        if (consumptionLimitPerPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consumptionLimitPerPeriod)
        }
        if (consumptionLimitPeriodUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(consumptionLimitPeriodUnit.name)
        }
        if (consumptionLimitPeriodUnitNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consumptionLimitPeriodUnitNumber)
        }
        parcel.writeInt(subscriptionId)
        // details is non-null, so it gets no presence flag and is written inline; createFromParcel
        // reads it back with the TierDetailsResponse creator at this same position.
        details.writeToParcel(parcel, flags)
        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            benefits.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (consumptionsLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(consumptionsLeft)
        }
    }
}
