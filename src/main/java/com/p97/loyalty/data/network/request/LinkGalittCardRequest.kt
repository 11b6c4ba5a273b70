/*
 * Builds the request body that links a loyalty card to a loyalty program, carrying the holder's
 * name and mobile phone as security data. Only the nested security data is Parcelable: it writes
 * three strings in a fixed order, and its Creator reads them back in that same order.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class LinkGalittCardRequest(
    var loyaltyCardId: String,
    var loyaltyProgramId: String,
    val securityData : GalittSecurityData
) {
    data class GalittSecurityData(
        val lastName: String,
        val firstName: String,
        val mobilePhone: String
    ) : Parcelable {

        /**
         * Field order here is the wire layout; createFromParcel reads positionally, so reordering
         * either side swaps names and phone.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(lastName)
            parcel.writeString(firstName)
            parcel.writeString(mobilePhone)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<GalittSecurityData> {
            override fun createFromParcel(source: Parcel): GalittSecurityData {
                // Each read is forced non-null with !!, so a parcel holding a null in any of the
                // three slots throws NullPointerException.
                return GalittSecurityData(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<GalittSecurityData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GalittSecurityData> = Creator()
        }
    }
}
