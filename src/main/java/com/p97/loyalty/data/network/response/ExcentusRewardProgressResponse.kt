/*
 * Carries a list of offer reward details and flattens it into a Parcel: first the list size, then
 * each detail written inline one after another. Reading mirrors this, using the size to presize an
 * ArrayList and to drive a loop that calls OfferRewardDetail.createFromParcel on the same parcel.
 * Each detail's fields hold no names in the parcel, so the write and read orders must match
 * exactly. The nullable offer id is preceded by a 0/1 marker so a missing value does not shift the
 * fields after it.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class ExcentusRewardProgressResponse(
        val offerRewardDetails: List<OfferRewardDetail>
) : Parcelable {

    data class OfferRewardDetail(
            val curPurchaseBal: String,
            val offerId: Long?,
            val irvingOfferDescription: String,
            val offerDescription: String?,
            val longDescription: String?,
            val offerRequirement: String,
            val unitType: String,
            val irvingOfferType: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(curPurchaseBal)
            // A leading flag marks whether an offer id follows
            if (offerId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(offerId)
            }
            dest.writeString(irvingOfferDescription)
            dest.writeString(offerDescription)
            dest.writeString(longDescription)
            dest.writeString(offerRequirement)
            dest.writeString(unitType)
            dest.writeString(irvingOfferType)
        }

        companion object CREATOR : Parcelable.Creator<OfferRewardDetail> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The non-null String fields are read with !!, so a null in any of those slots
                // throws here; offerDescription and longDescription are the only strings that may
                // come back null.
                OfferRewardDetail(
                        readString()!!,
                        if (readInt() == 0) null else readLong(),
                        readString()!!,
                        readString(),
                        readString(),
                        readString()!!,
                        readString()!!,
                        readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OfferRewardDetail>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come before the entries because createFromParcel has no other way to know
        // where the list ends.
        dest.writeInt(offerRewardDetails.size)
        offerRewardDetails.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ExcentusRewardProgressResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // This is the count written by writeToParcel; for example, 3 means exactly three
            // inline details follow, and the repeat below reads each one in turn.
            val size = readInt()
            val offerRewardDetails = ArrayList<OfferRewardDetail>(size).apply {
                repeat(size) { add(OfferRewardDetail.createFromParcel(parcel)) }
            }
            ExcentusRewardProgressResponse(offerRewardDetails)
        }

        override fun newArray(size: Int) = arrayOfNulls<ExcentusRewardProgressResponse>(size)
    }

}
