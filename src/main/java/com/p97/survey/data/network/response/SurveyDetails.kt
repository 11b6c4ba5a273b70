/*
 * Holds the survey header, description, privacy link and optional confirmation texts read from
 * JSON by Moshi. A hand-written Parcelable lets Android components pass it between each other.
 */
package com.p97.survey.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SurveyDetails(
    @Json(name = "surveyHeader") val header: String,
    @Json(name = "surveyDescription") val description: String,
    val privacyTermLabel: String,
    val privacyTermUrl: String,
    val confirmationHeader: String? = null,
    val confirmationContent: String? = null,
): Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them. The first four must be
     * non-null or the !! throws; the two confirmation texts may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(header)
        p.writeString(description)
        p.writeString(privacyTermLabel)
        p.writeString(privacyTermUrl)
        p.writeString(confirmationHeader)
        p.writeString(confirmationContent)
    }
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<SurveyDetails> {
        override fun createFromParcel(parcel: Parcel): SurveyDetails = SurveyDetails(parcel)
        override fun newArray(size: Int): Array<SurveyDetails?> = arrayOfNulls(size)
    }
}
