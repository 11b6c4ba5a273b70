/*
 * Carries a loyalty program id plus a nested block of personal and card data, and lets both travel
 * through an Android Parcel. The outer writeToParcel writes the program id, then hands the same
 * parcel to the nested data, which appends its seventeen strings in declared order. The Parcel
 * constructors read them back in exactly that order. Any field that is added, removed or reordered
 * must change the write and read sides together, or every later value shifts into the wrong
 * property.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class RegisterGalittCardRequest(
    var loyaltyProgramId: String,
    val securityData: GalittSecurityData
) :
    Parcelable {
    data class GalittSecurityData(
        val civility: String?,
        val lastName: String,
        val firstName: String,
        val dateOfBirth: String?,
        val phone: String?,
        val mobile: String,
        val email: String?,
        val address: String,
        val complementAddress: String?,
        val zipCode: String,
        val city: String,
        val country: String,
        val language: String,
        val cardType: String,
        val newsLetter: String,
        val specialOffers: String,
        val privacyAndTerms: String = "ACCEPT"
    ) : Parcelable {
        /**
         * Reads the seventeen strings in the order writeToParcel wrote them. The !! reads line up
         * with the non-null properties, so a null in one of those slots throws
         * NullPointerException. privacyAndTerms takes the written value, so its "ACCEPT" default
         * applies only to direct construction.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Writes with no per-field tags, so position is the only thing that maps a value back to
         * its property.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(civility)
            parcel.writeString(lastName)
            parcel.writeString(firstName)
            parcel.writeString(dateOfBirth)
            parcel.writeString(phone)
            parcel.writeString(mobile)
            parcel.writeString(email)
            parcel.writeString(address)
            parcel.writeString(complementAddress)
            parcel.writeString(zipCode)
            parcel.writeString(city)
            parcel.writeString(country)
            parcel.writeString(language)
            parcel.writeString(cardType)
            parcel.writeString(newsLetter)
            parcel.writeString(specialOffers)
            parcel.writeString(privacyAndTerms)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GalittSecurityData> {
            override fun createFromParcel(parcel: Parcel): GalittSecurityData {
                return GalittSecurityData(parcel)
            }

            override fun newArray(size: Int): Array<GalittSecurityData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the security data inline with no presence flag, because the property is non-null and
     * writeToParcel always writes it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        GalittSecurityData.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyProgramId)
        securityData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterGalittCardRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterGalittCardRequest {
            return RegisterGalittCardRequest(parcel)
        }

        override fun newArray(size: Int): Array<RegisterGalittCardRequest?> {
            return arrayOfNulls(size)
        }
    }

}
