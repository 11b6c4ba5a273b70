/*
 * Describes one subscription benefit that Moshi reads from JSON and that can be passed in a
 * Parcel. It implements Parcelable by hand, so writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package com.p97.subscriptions.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BenefitResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order id, title, description must match the reads in createFromParcel, or the values
        // will land in the wrong fields.
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<BenefitResponse> {
        override fun createFromParcel(parcel: Parcel): BenefitResponse = BenefitResponse(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<BenefitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
