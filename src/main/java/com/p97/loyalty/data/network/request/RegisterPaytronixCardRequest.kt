/*
 * Lets a registration request with three optional fields cross an Android Parcel. The card id goes
 * first, then an int flag and, only when the flag is set, the nested security data, then the
 * program id. The Parcel constructor consumes them in that same order.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class RegisterPaytronixCardRequest(
    var loyaltyCardId: String? = null,
    var securityData: PaytronixSecurityData? = null,
    var loyaltyProgramId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading int flag tells whether security data follows
        if (parcel.readInt() == 0) null else PaytronixSecurityData.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyCardId)
        if (securityData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin will not smart-cast a mutable var property after the
            // null check above.
            securityData!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(loyaltyProgramId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterPaytronixCardRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterPaytronixCardRequest {
            return RegisterPaytronixCardRequest(parcel)
        }

        override fun newArray(size: Int): Array<RegisterPaytronixCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
