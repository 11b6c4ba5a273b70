/*
 * Wraps a string-to-string map and flattens it into a Parcel as a pair count followed by each key
 * and value in turn.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class KrsEnrollRequest(
    val value: HashMap<String, String>
) : Parcelable {

    /**
     * For example, a parcel holding 2, "a", "1", "b", "2" rebuilds {a=1, b=2}, and a count of 0
     * gives an empty map.
     */
    constructor(parcel: Parcel) : this(parcel.run {
        val hashMap = HashMap<String, String>()
        var count = parcel.readInt()
        while (count != 0) {
            val key = parcel.readString()!!
            hashMap[key] = parcel.readString()!!
            count--
        }
        hashMap
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes the size first so the reading constructor knows how many pairs follow.
        parcel.writeInt(value.size)
        value.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KrsEnrollRequest> {
        override fun createFromParcel(parcel: Parcel): KrsEnrollRequest {
            return KrsEnrollRequest(parcel)
        }

        override fun newArray(size: Int): Array<KrsEnrollRequest?> {
            return arrayOfNulls(size)
        }
    }

}
