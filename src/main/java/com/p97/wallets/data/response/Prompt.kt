/*
 * Describes an input prompt with a type, text, required flag and length limit, and parcels it so
 * that the nullable values survive the round trip.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class Prompt(
    val promptType: String?,
    val promptText: String?,
    val isRequired: Boolean?,
    val maxLength: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promptType)
        dest.writeString(promptText)
        // Each nullable value is preceded by a presence int, where 0 means null and nothing
        // follows; for example, isRequired=false writes 1 then 0.
        dest.writeInt(isRequired?.let { 1 } ?: 0)
        if (isRequired != null) dest.writeInt(if (isRequired) 1 else 0)
        dest.writeInt(maxLength?.let { 1 } ?: 0)
        if (maxLength != null) dest.writeInt(maxLength)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Prompt> {
        override fun createFromParcel(parcel: Parcel): Prompt {
            // Reads mirror the writes: a zero presence flag skips the value read and yields null.
            return Prompt(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<Prompt?> {
            return arrayOfNulls(size)
        }
    }
}
