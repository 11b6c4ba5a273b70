/*
 * Wraps one optional JSON field, "bimEnrollData", and parcels it by hand. An int marker comes
 * before the nested object so that null survives a round trip. The constructor reads the marker
 * first, then the nested object only when the marker is nonzero.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class TenantExtensions(@Json(name = "bimEnrollData") val bimEnrollData: EnrollData?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A marker of 0 gives null and consumes nothing further. Any other value makes the
            // EnrollData creator read the fields that follow.
            if (it == 0) null else parcelableCreator<EnrollData>().createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bimEnrollData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This writes after the marker of 1, so on read the creator finds the nested fields
            // right where it expects them.
            bimEnrollData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TenantExtensions> {
        override fun createFromParcel(parcel: Parcel): TenantExtensions {
            return TenantExtensions(parcel)
        }

        override fun newArray(size: Int): Array<TenantExtensions?> {
            return arrayOfNulls(size)
        }
    }
}
