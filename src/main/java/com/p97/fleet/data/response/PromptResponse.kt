/*
 * Carries a prompt's type, text and optional answer as an Android Parcelable. writeToParcel writes
 * the three strings in a fixed order, and Creator reads them back in that same order.
 */
package com.p97.fleet.data.response

import android.os.Parcel
import android.os.Parcelable

data class PromptResponse(
    val promptType: String,
    val promptText: String,
    val promptAnswer: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromptResponse> = Creator()
    }

    class Creator : Parcelable.Creator<PromptResponse> {
        /**
         * The reads must follow the order of writeToParcel. The first two use !! and throw if the
         * string is null, while promptAnswer may come back null.
         */
        override fun createFromParcel(parcel: Parcel): PromptResponse = PromptResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PromptResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(promptType)
        writeString(promptText)
        writeString(promptAnswer)
    }
}
