/*
 * Wraps a PromptAnswerList for Parcel transfer by handing both directions to that list's own
 * parcel code, adding nothing of its own to the parcel.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class FleetProviderData(val promptAnswerList: PromptAnswerList) : Parcelable {
    /**
     * Reads the list from the current parcel position, so it works only if PromptAnswerList's
     * reader matches what its writeToParcel produced.
     */
    constructor(parcel: Parcel) : this(
        PromptAnswerList.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        promptAnswerList.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FleetProviderData> {
        override fun createFromParcel(parcel: Parcel): FleetProviderData {
            return FleetProviderData(parcel)
        }

        override fun newArray(size: Int): Array<FleetProviderData?> {
            return arrayOfNulls(size)
        }
    }
}
