/*
 * Wraps a list of UserInputItem entries as a Parcelable that writes and reads back only a one-int
 * marker.
 */
package com.p97.userprofile.data.responses

import android.os.Parcel
import android.os.Parcelable

class UserInputResponse : ArrayList<UserInputItem>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the list entries are not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<UserInputResponse> {
        override fun createFromParcel(parcel: Parcel): UserInputResponse {
            // Reads the marker back so the parcel position matches what writeToParcel wrote; the
            // returned list starts empty.
            parcel.readInt()
            return UserInputResponse()
        }

        override fun newArray(size: Int): Array<UserInputResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInputResponse> = Creator()
    }
}
