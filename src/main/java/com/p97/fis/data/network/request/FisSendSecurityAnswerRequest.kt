/*
 * Packs a loyalty program id and a nested answer record into one Android Parcel. Writing and
 * reading both handle the id first and then pass the same parcel to the nested type, so the two
 * share one flat run of values with no separator.
 */
package com.p97.fis.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class FisSendSecurityAnswerRequest(
    val loyaltyProgramId: String,
    val securityData: FisAnswerSecurityData) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id must go in before the nested fields because createFromParcel reads it first.
        parcel.writeString(loyaltyProgramId)
        securityData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class FisAnswerSecurityData(
        val profileId:Int,
        val pointBankId: String,
        val username:String,
        val securityAnswer:String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Write order is the Int, then three strings, and createFromParcel below must read
            // them in exactly this order.
            parcel.writeInt(profileId)
            parcel.writeString(pointBankId)
            parcel.writeString(username)
            parcel.writeString(securityAnswer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FisAnswerSecurityData> {
            override fun createFromParcel(parcel: Parcel): FisAnswerSecurityData {
                // Each !! throws if a string read comes back null, which the write side does not
                // produce because every field is non-null.
                return FisAnswerSecurityData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FisAnswerSecurityData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FisSendSecurityAnswerRequest> {
        override fun createFromParcel(parcel: Parcel): FisSendSecurityAnswerRequest {
            // The nested CREATOR starts reading where the id read stopped, so it takes the rest of
            // the values.
            return FisSendSecurityAnswerRequest(
                parcel.readString()!!,
                FisAnswerSecurityData.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FisSendSecurityAnswerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
