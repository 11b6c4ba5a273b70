/*
 * Packs a loyalty program id and nested profile, question, answer, username and password fields
 * into one Android Parcel. Writing and reading both handle the id first and then pass the same
 * parcel to the nested type, so each writeToParcel must match its createFromParcel in order
 * exactly.
 */
package com.p97.fis.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class FisUpdateSecurityQuestionRequest(
    val loyaltyProgramId: String,
    val securityData: FisUpdateQuestionSecurityData) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The nested fields follow the id directly in the parcel, with no count or marker
            // between them.
            parcel.writeString(loyaltyProgramId)
            securityData.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

    data class FisUpdateQuestionSecurityData(
        val profileId:Int,
        val securityQuestionId: String,
        val securityAnswer:String,
        val username:String,
        val password:String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order is the Int, then question id, answer, username and password; if any two
            // strings were swapped, the values would still read back without error but land in the
            // wrong properties.
            with(parcel) {
                writeInt(profileId)
                writeString(securityQuestionId)
                writeString(securityAnswer)
                writeString(username)
                writeString(password)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FisUpdateQuestionSecurityData> {
            override fun createFromParcel(parcel: Parcel): FisUpdateQuestionSecurityData {
                // The reads follow the write order above, and each !! throws if a string comes
                // back null.
                return FisUpdateQuestionSecurityData(parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FisUpdateQuestionSecurityData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FisUpdateSecurityQuestionRequest> {
        override fun createFromParcel(parcel: Parcel): FisUpdateSecurityQuestionRequest {
            return FisUpdateSecurityQuestionRequest(
                parcel.readString()!!,
                FisUpdateQuestionSecurityData.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FisUpdateSecurityQuestionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
