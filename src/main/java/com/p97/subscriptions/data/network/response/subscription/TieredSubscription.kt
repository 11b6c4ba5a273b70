/*
 * Subscription record with its tiers, read by Moshi with the tier list under the JSON key tier and
 * parcelled by hand. writeToParcel puts five scalar fields, then a tier count, then each tier's
 * own payload; the Creator reads the same sequence back, rebuilding tiers through Tier.CREATOR.
 */
package com.p97.subscriptions.data.network.response.subscription

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TieredSubscription(
    @Json(name = "tenantId")
    val id: String,
    @Json(name = "subscriptionId")
    val subId: Int,
    @Json(name = "subscriptionName")
    val subName: String,
    @Json(name = "subscriptionDesc")
    val subDesc: String,
    @Json(name = "localizationId")
    val localId: String,
    @Json(name = "tier")
    val tiers: List<Tier>,
) : Parcelable {

    @SuppressLint("ParcelCreator")
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeInt(subId)
            writeString(subName)
            writeString(subDesc)
            writeString(localId)
            // The count tells the reader how many tier payloads follow; two tiers give the int 2
            // followed by two marker ints.
            writeInt(tiers.size)
            tiers.forEach { it.writeToParcel(dest, flags)  }
        }
    }

    class Creator : Parcelable.Creator<TieredSubscription> {
        override fun createFromParcel(parcel: Parcel): TieredSubscription {
            val id = parcel.readString()!!
            val subId = parcel.readInt()
            val subName = parcel.readString()!!
            val subDesc = parcel.readString()!!
            val localId = parcel.readString()!!
            val size = parcel.readInt()
            val tiers = ArrayList<Tier>(size)
            // A count of 0 leaves tiers empty; each pass consumes exactly what one Tier wrote.
            repeat(size) {
                tiers.add(Tier.CREATOR.createFromParcel(parcel))
            }
            return TieredSubscription(id, subId, subName, subDesc, localId, tiers)
        }

        override fun newArray(size: Int): Array<TieredSubscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TieredSubscription> = Creator()
    }
}
