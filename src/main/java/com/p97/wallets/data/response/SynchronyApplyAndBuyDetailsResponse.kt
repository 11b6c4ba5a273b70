/*
 * Carries an apply-and-buy URL and an optional pre-qualify URL, and writes both strings to a
 * Parcel in a fixed order that the Parcel constructor reads back.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SynchronyApplyAndBuyDetailsResponse(
        val applyAndBuyUrl: String,
        val preQualifyUrl: String? = null
) : Parcelable {
    /**
     * The first string is asserted non-null because applyAndBuyUrl is non-nullable, so a null
     * there throws, while preQualifyUrl may read back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyAndBuyUrl)
        parcel.writeString(preQualifyUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyApplyAndBuyDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyApplyAndBuyDetailsResponse {
            return SynchronyApplyAndBuyDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyApplyAndBuyDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
